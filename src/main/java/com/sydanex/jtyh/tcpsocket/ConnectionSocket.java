/*
 * Keeps one long-lived TCP push connection per process. getInstance stores the user, context and
 * place, and the singleton's constructor opens the socket on a pool thread and schedules a monitor
 * that reopens it whenever it is null. Each opened socket sends a login packet, then gets a
 * heartbeat loop and a read loop, and either loop closing the socket hands recovery back to the
 * monitor. Frames are a 4-byte big-endian length followed by a DataPacking package, and received
 * packages are routed by operation type to logout, warning/popup observables or the chat
 * observable.
 */
package com.sydanex.jtyh.tcpsocket;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.SocketMessageBean;
import com.sydanex.jtyh.net.ServerSettingInterceptor;
import com.sydanex.jtyh.tcpsocket.obsever.MessagePushMessageObservable;
import com.sydanex.jtyh.tcpsocket.obsever.PopupWindowPushMessageObservable;
import com.sydanex.jtyh.tcpsocket.obsever.WarningPushMessageObservable;
import com.sydanex.jtyh.tcpsocket.pushdatapack.DataPackMode;
import com.sydanex.jtyh.tcpsocket.pushdatapack.DataPacking;
import com.sydanex.jtyh.tcpsocket.pushdatapack.DataParsing;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

/**
 * 文件描述：socket连接管理类
 */

public class ConnectionSocket {
    private static ConnectionSocket connectionSocket;

    /**
     * Shared by all threads; null means not connected, which is the signal the monitor uses to
     * reconnect.
     */
    private static Socket socket;
    private static String IP = "203.0.113.10";//服务器IP
    private static int PORT = 7002; // 服务器端口
    static Context mContext;
    private static String mUserId;
    static int mPlaceId;

    /**
     * Each live connection keeps two of these threads busy with its heartbeat and read loops,
     * leaving one for short tasks such as the first connectionOpen and the logout toast.
     */
    ExecutorService executorService = Executors.newFixedThreadPool(3);

    ScheduledExecutorService cronJob = Executors.newScheduledThreadPool(1);
    private static boolean shutdownNow;
    /**
     * Counts getInstance calls since the last setShutdownNow; only whether it is above zero is
     * checked, as a "connection wanted" flag.
     */
    private static int reconn;
    public static boolean isConnectionFailToasted;


    private ConnectionSocket() {

        // The Thread wrapper is only used as a Runnable and a pool thread runs it, so connecting
        // never blocks the caller of getInstance.
        executorService.execute(new Thread( new Runnable() {
            @Override
            public void run() {
                connectionOpen();
            }
        }));
        cronJob.scheduleAtFixedRate(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.i("AAAAAAAAAAAAA",String.format("shutdownNow=%s,reconn=%s,socket=%s"
                                                    ,shutdownNow,reconn, socket));
                                            // Reconnects only while the connection is still wanted
                                            // and closeConnection has cleared the previous socket.
                                            // The first check runs 2 s after construction, then
                                            // every 5 s.
                                            if(shutdownNow==false&& reconn >0 && socket == null){
                                                Log.i("AAAAAAAAAAAAA","监听线程reconnection");
                                                connectionOpen();
                                            }
                                        }
                                    }
                , 2, 5, TimeUnit.SECONDS);

    }

    /**
     * 停止长连接
     */
    public static void setShutdownNow() {
        ConnectionSocket.reconn = 0;
        // With reconn at 0 the monitor stops reopening, and the heartbeat loop exits at its next
        // check and closes the socket, which in turn ends the read loop.
        shutdownNow= true;
    }

    //打开连接
    public synchronized void connectionOpen() {
        try {

            if(socket == null){
                HttpUrl server = ServerSettingInterceptor.server();
                // A configured HTTP server supplies the host, and the push port is taken as its
                // port plus one; without a server, the fixed IP and PORT are used.
                socket = server == null ? new Socket(InetAddress.getByName(IP), PORT) : new Socket(server.host(), server.port() + 1);
                // The login packet goes out before the loops start, so it is the first frame the
                // server sees on this socket.
                userInit();
                executorService.execute(new Thread(new LoopListenSocketState(mContext,socket,mUserId,mPlaceId)));
                executorService.execute(new Thread(new LoopListenSocketRead(socket)));
                Log.e("Test","connectionOpened");
            }
        } catch (IOException e) {
            // Clearing the socket lets the monitor retry within 5 seconds. The toast is shown only
            // for the first failure, while isConnectionFailToasted stays true.
            closeConnection();
            if (!isConnectionFailToasted) {
                isConnectionFailToasted = true;
                // The toast goes through the Handler because this code runs on a pool or scheduler
                // thread.
                handler.sendEmptyMessage(0);
            }
        }

    }


    /**
     * Reads the static socket and credentials, so it must run after the socket is assigned.
     */
    public static void userInit() throws IOException {
        //提交身份认证
        TcpClient.userInit(mContext,socket,mUserId,mPlaceId);
    }

    /**
     * 触发连接
     */
    public static ConnectionSocket getInstance(String user,Context context,int placeId) {
        // The credentials are overwritten on every call and read by the next connectionOpen,
        // including the one the constructor starts.
        mUserId = user;
        mContext = context;
        mPlaceId=placeId;
        shutdownNow= false;
        reconn = reconn +1 ;
        if (connectionSocket == null) {
            synchronized (ConnectionSocket.class) {
                // Double-checked: only a caller that still finds connectionSocket null builds the
                // instance, so the pool and monitor are created once.
                if (connectionSocket == null) {
                    connectionSocket = new ConnectionSocket();
                }
            }
        }
        return connectionSocket;
    }

    public static synchronized void closeConnection() {
        try {
            if (socket != null) {
                socket.close();
                // Setting null after closing is what marks the connection as lost for the monitor
                // and for the next connectionOpen.
                socket=null;
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    public static Socket getSocket() {
        return socket;
    }


     /**
      * Created with no Looper argument, so it posts to the Looper of the thread that constructed
      * the singleton.
      */
     Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Toast.makeText(mContext, Utils.getResourceString(mContext,R.string.yczjwflj), Toast.LENGTH_SHORT).show();
        }
    };


    /*
     * 心跳发送线程
     */
    class LoopListenSocketState implements Runnable { // 用户心跳
        private String mUserAccount = null;
        private Context mContext;
        private int mPlaceId;
        private Socket socket = null;

        public LoopListenSocketState(Context context, Socket socket, String user, int placeId) {
            this.socket = socket;
            mPlaceId=placeId;
            mUserAccount = user;
            mContext=context;
            Log.i("网络状态","......准备启动心跳线程.....");
        }

        /**
         * Heartbeat frame: opeType 1, the heart pack type, and the device id as a string body,
         * written with the same length prefix as every other frame.
         */
        public boolean userHeart() throws IOException {

            OutputStream outputStream = socket.getOutputStream();
            DataPacking heart = new DataPacking();
            heart.setFromUserId(mUserAccount);
            heart.setToUserId("");
            heart.setOpeType(1);
            heart.setPlaceId(mPlaceId);
            heart.setPackType(DataPackMode.PACK_TYPE_OF_HEART);
            heart.setPackBodySuffix("");
            heart.setPackBodyType(DataPackMode.PACK_BODY_TYPE_OF_STRING);
            heart.setPackBody(Utils.getDevicesId(mContext).getBytes());
            //先写包长度，再写包数据
            byte[] senddata = heart.getFullPackage();
            outputStream.write(TcpClient.intToByteArray(senddata.length));
            outputStream.write(senddata);
            outputStream.flush();
            return true;
        }

        @Override
        public void run() {
            try {
                // Sends a heartbeat every 3 seconds until setShutdownNow has made both conditions
                // true; a write failure throws out of the loop.
                while (!(shutdownNow==true&&reconn ==0)) {
                    if (userHeart()==false) {
                        Log.i("网络状态", "......连接异常.....");
                        return;
                    }
                    Log.i("网络状态", "......连接正常.....");
                    Thread.sleep(3000);
                }
                closeConnection();
            } catch (Exception e) {
                Log.i("网络状态", "......发送异常,准备关闭心跳线程.....");
                // Closing the shared socket also makes the read loop fail, and the monitor then
                // opens a fresh connection.
                closeConnection();
            }
        }
    }


    /*
     * 开始守护在后台读线程
     * */
    class LoopListenSocketRead implements Runnable {

        private Socket socket = null;

        public LoopListenSocketRead(Socket socket) {
            Log.i("AAAAAAAAAAAAA","============准备启动接受线程======================");
            this.socket = socket;
        }

        private void readDatagram(InputStream inputStream, byte[] data) throws IOException {
            int readLen = 0;
            // read may return fewer bytes than asked, so this loops until the buffer is full. A
            // result of -1 at end of stream, or 0, is turned into an IOException.
            while (readLen < data.length) {
                int len = inputStream.read(data, readLen, data.length - readLen);
                if(len<=0){//连接失败的处理
                    Log.i("AAAAAAAAAAAAA","============读取包数据不可用======================");
                    throw new IOException("连接不可用");
                }
                readLen = readLen + len;
            }
        }


        @Override
        public void run() {
            try {
                while (true) {
                    Log.i("网络状态","============" + (socket == null)  +"============" + socket.isClosed() +"======================");
                    InputStream inputStream = socket.getInputStream();

                    /*
                     * 头4字节为包数据长度，随后为包头和包体
                     * */
                    byte[] len = new byte[4]; /// 读取4字节，为包长度
                    this.readDatagram(inputStream, len);
                    Log.i("网络状态","============" + (socket == null)  +"============" + socket.isClosed() +"======================");
                    int recvLen = TcpClient.byteArrayToInt(len);
                    // A package must at least hold the header; a shorter length means the stream
                    // is out of step, and the exception ends the loop and closes the socket.
                    if (recvLen < DataPackMode.getPackHeadLength()) {
                        throw new IOException("包长度无效");
                    }
                    byte[] recvData = new byte[recvLen];
                    this.readDatagram(inputStream, recvData);
                    Log.i("网络状态","============" + (socket == null)  +"============" + socket.isClosed() +"======================");
                    //包数据已经接收完毕，开始对数据进行解析
                    DataParsing dp = new DataParsing(recvData);
                    String fromAccount = dp.getFromUserId().trim();
                    Log.i("fromAccount:", fromAccount);
                    String toAccount = dp.getToUserId().trim();
                    Log.i("toAccount:", toAccount);

                    int opeType = dp.getOpeType();

                    dp.getPackType();
                    dp.getPlaceId();

                    String suffix = dp.getPackBodySuffix().trim();
                    int packBodyType = dp.getPackBodyType();
                    int packBodyLenth = dp.getPackBodyLength();
                    int packBodyStart = DataPackMode.getPackHeadLength();
                    // The declared body length must fit in what follows the header. With a
                    // 100-byte package and, say, a 60-byte header, any length above 40 or below 0
                    // is rejected.
                    if (packBodyLenth < 0 || packBodyLenth > recvData.length - packBodyStart) {
                        throw new IOException("包体长度无效");
                    }
                    byte[] packBody = new byte[packBodyLenth];
                    System.arraycopy(recvData, packBodyStart, packBody, 0, packBodyLenth);
                    // opeType 6 logs the user out. The toast and loginOut run on the UI thread,
                    // which requires mContext to be a BaseActivity.
                    if (opeType==6){
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                ((BaseActivity)mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(mContext, Utils.getResourceString(mContext,R.string.dddl), Toast.LENGTH_SHORT).show();
                                        NimApplication.loginOut();
                                    }
                                });
                            }
                        });
                        Log.i("Msg","============登出======================");
                        continue;
                    }
                    // Types 3 and 5 carry a JSON SocketMessageBean. Warning and Popup go to their
                    // observables, Authorize and unknown types are dropped, and a null type throws
                    // and ends the loop.
                    if(opeType ==3 || opeType ==5 ){
                        String content = new String(packBody,"UTF-8");
                        Log.i("Msg",opeType+"============收到推送消息======================"+content);
                        Log.i("Msg","============预警异常======================");
                        if (!TextUtils.isEmpty(content)) {
                            SocketMessageBean socketMessageBean = new Gson().fromJson(content, SocketMessageBean.class);
                            String type = socketMessageBean.getType();
                            switch (type) {
                                case "Warning"://预警信息
                                    WarningPushMessageObservable.getInstance().addObj(socketMessageBean);
                                    break;
                                case "Authorize"://授权管理信息，不处理
                                    break;
                                case "Popup"://弹窗信息
                                    PopupWindowPushMessageObservable.getInstance().addObj(socketMessageBean);
                                    break;
                            }
                        }
                        continue;
                    }

                    // Chat packages pass sender, receiver, raw body, body type and suffix to the
                    // chat observable; any other opeType is ignored.
                    if (opeType == 1 || opeType == 2) {///处理聊天信息包
                        MessagePushMessageObservable.getInstance().addMessage(opeType,fromAccount,toAccount,packBody,packBodyType,suffix);
                    }
                }
            } catch (Exception e) {
                Log.i("AAAAAAAAAAAAA","============解析包异常,准备关闭接受线程======================");
                closeConnection();
            }
        }
    }
}
