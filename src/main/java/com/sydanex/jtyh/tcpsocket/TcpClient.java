/*
 * Encodes the push protocol's outgoing frames and the 4-byte length prefix. Every send builds a
 * DataPacking, takes its full package, writes the package length as a big-endian int followed by
 * the package, and flushes. ConnectionSocket's read loop decodes the same prefix with
 * byteArrayToInt.
 */
package com.sydanex.jtyh.tcpsocket;

import android.content.Context;

import com.sydanex.jtyh.tcpsocket.pushdatapack.DataPackMode;
import com.sydanex.jtyh.tcpsocket.pushdatapack.DataPacking;
import com.sydanex.jtyh.util.Utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public class TcpClient {

    //将一个int转换成字节数组
    public static byte[] intToByteArray(int value)
    {
        // Big-endian, with the most significant byte first; for example, 300 becomes {0, 0, 1,
        // 44}.
        byte[] b = new byte[4];
        b[0] = (byte) ((value >> 24) & 0xFF);
        b[1] = (byte) ((value >> 16) & 0xFF);
        b[2] = (byte) ((value >> 8) & 0xFF);
        b[3] = (byte) (value & 0xFF);
        return b;
    }

    //将byte数组转成int
    public static int byteArrayToInt(byte[] b) {
            // Masking with 0xFF stops a byte such as (byte)0xC8 from sign-extending to -56 and
            // filling the high bits; {0, 0, 1, 44} gives back 300.
            return b[3] & 0xFF |
                    (b[2] & 0xFF) << 8 |
                    (b[1] & 0xFF) << 16 |
                    (b[0] & 0xFF) << 24;
    }

     /**
     * 发送用户登录的数据包
     *
     */
    public static void userInit(Context ctx, Socket tempSocket, String user, int placeId) throws IOException {

        OutputStream outputStream = tempSocket.getOutputStream();

        DataPacking login = new DataPacking() ;
        login.setFromUserId(user);
        login.setToUserId("");
        // Login packet: opeType 0, the init pack type and the device id as body, sent by
        // ConnectionSocket right after each socket opens.
        login.setOpeType(0);
        login.setPlaceId(placeId);
        login.setPackBodySuffix("");
        login.setPackType(DataPackMode.PACK_TYPE_OF_INIT);
        login.setPackBodyType(DataPackMode.PACK_BODY_TYPE_OF_STRING);
        // getBytes without a charset uses the platform default encoding, unlike the UTF-8 text
        // messages.
        login.setPackBody(Utils.getDevicesId(ctx).getBytes());

        //先写包长度，再写包数据

        byte[] senddata = login.getFullPackage();
        // The prefix counts only the package bytes, not its own 4.
        outputStream.write(TcpClient.intToByteArray(senddata.length));
        outputStream.write(senddata);
        outputStream.flush();

    }

    /**
     * 发送文本消息
     *
     */
    public static void sendTextMessage(Socket socket, int opeType, String fromAccount, String toAccount, String content, int placeId) throws IOException {
        OutputStream outputStream = socket.getOutputStream();
        // Text is encoded as UTF-8, the same charset ConnectionSocket uses to decode push JSON
        // bodies.
        byte[] bodyMess = (content).getBytes("UTF-8");
        DataPacking dp = new DataPacking();///实例化包数据对象
        dp.setFromUserId(fromAccount);
        dp.setToUserId(toAccount);
        dp.setOpeType(opeType);
        dp.setPlaceId(placeId);
        dp.setPackBodySuffix("");
        dp.setPackType(DataPackMode.PACK_TYPE_OF_DATA);
        dp.setPackBodyType(DataPackMode.PACK_BODY_TYPE_OF_STRING);
        dp.setPackBody(bodyMess);
        byte[] senddata = dp.getFullPackage();///获取包数据

        outputStream.write(TcpClient.intToByteArray(senddata.length));
        outputStream.write(senddata);
        outputStream.flush();
    }

    /**
     * 发送图片消息
     *
     */
    public static void sendPicMessage(Socket socket, int opeType, String fromAccount, String toAccount, byte[] bodyMess, int placeId,String suffix) throws IOException {
        OutputStream outputStream = socket.getOutputStream();
        DataPacking dp = new DataPacking();///实例化包数据对象
        dp.setFromUserId(fromAccount);
        dp.setToUserId(toAccount);
        dp.setOpeType(opeType);
        dp.setPlaceId(placeId);
        // The suffix travels in the header so the receiver can tell the file type, which is what
        // the suffix column in ChatLog records.
        dp.setPackBodySuffix(suffix);
        dp.setPackType(DataPackMode.PACK_TYPE_OF_DATA);
        dp.setPackBodyType(DataPackMode.PACK_BODY_TYPE_OF_FILE);
        dp.setPackBody(bodyMess);
        byte[] senddata = dp.getFullPackage();///获取包数据

        outputStream.write(TcpClient.intToByteArray(senddata.length));
        outputStream.write(senddata);
        outputStream.flush();
    }


    /**
     * Standalone heartbeat with opeType 0 and the literal body "heart", unlike ConnectionSocket's
     * heartbeat, which uses opeType 1 and the device id.
     */
    public static boolean userHeart(Socket socket, String user, int placeId) {
        try {

            OutputStream outputStream = socket.getOutputStream();
            DataPacking heart = new DataPacking() ;
            heart.setFromUserId(user);
            heart.setToUserId("");
            heart.setOpeType(0);
            heart.setPlaceId(placeId);
            heart.setPackBodySuffix("");
            heart.setPackType(DataPackMode.PACK_TYPE_OF_HEART);
            heart.setPackBodyType(DataPackMode.PACK_BODY_TYPE_OF_STRING);

            heart.setPackBody("heart".getBytes());
            //先写包长度，再写包数据
            byte[] senddata = heart.getFullPackage();
            outputStream.write(TcpClient.intToByteArray(senddata.length));
            outputStream.write(senddata);
            outputStream.flush();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
