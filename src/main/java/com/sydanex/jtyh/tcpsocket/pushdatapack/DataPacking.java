/*
 * Builds one outgoing packet: the caller sets each field, then getFullPackage joins the fields in
 * a fixed order. The setters turn strings and ints into fixed-width byte arrays; strings are
 * zero-padded to their width and ints become 4 big-endian bytes. Every setter must run before
 * getFullPackage, because writing a field that is still null throws NullPointerException. The
 * write order is sender id, receiver id, operation type, packet type, place id, suffix, body type,
 * body length, then body. This matches the offsets DataParsing reads, so the two classes must
 * change together.
 */
package com.sydanex.jtyh.tcpsocket.pushdatapack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

//数据打包
public class DataPacking {
    //发送方userId
    private byte[] fromUserId;
    //接收方userId
    private byte[] toUserId;
    //消息包类型
    private byte[] opeType;
    //地点id
    private byte[] placeId;
    //协议包类型
    private byte[] packType;
    //消息包主体后缀(".doc")
    private byte[] packBodySuffix;
    //消息包主体类型（字符串/文件/表情）
    private byte[] packBodyType;
    //消息包主体长度
    private byte[] packBodyLength;
    //正文
    private byte[] packBody;

    //要发送的完整的数据
    private byte[] fullPackage;

    public DataPacking() {
    }
    //设置发送方Userid
    public void setFromUserId(String fromUserId) {
        // The new 16-byte array starts zero-filled, so an id shorter than 16 UTF-8 bytes is padded
        // with zeros at the end; for example "abc" fills 3 bytes and leaves 13 zeros. The id must
        // encode to at most 16 bytes, or arraycopy throws IndexOutOfBoundsException.
        this.fromUserId = new byte[DataPackMode.FROM_USERID_LEN];
        byte[] srcByteArray = fromUserId.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(srcByteArray,0,this.fromUserId,0,srcByteArray.length);
    }

    public void setToUserId(String toUserId) {
        this.toUserId = new byte[DataPackMode.TO_USERID_LEN];
        byte[] srcByteArray = toUserId.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(srcByteArray,0,this.toUserId,0,srcByteArray.length);
    }

    public void setOpeType(int opeType) {
        // intToByteArray always returns exactly 4 bytes, so this copy fills the whole 4-byte
        // field.
        this.opeType = new byte[DataPackMode.OPE_TYPE_LEN];
        byte[] srcByteArray = DataPackMode.intToByteArray(opeType);
        System.arraycopy(srcByteArray,0,this.opeType,0,srcByteArray.length);
    }

    public void setPackType(int packType) {
        // Stored as returned, because intToByteArray already yields exactly PACK_TYPE_LEN bytes.
        this.packType = DataPackMode.intToByteArray(packType);
    }

    public void setPlaceId(Integer PlaceId) {
        this.placeId = new byte[DataPackMode.PLACE_ID_LEN];
        // PlaceId is unboxed to int for the call, so passing null throws NullPointerException.
        byte[] srcByteArray = DataPackMode.intToByteArray(PlaceId);
        System.arraycopy(srcByteArray,0,this.placeId,0,srcByteArray.length);
    }

    public void setPackBodySuffix(String packBodySuffix) {
        this.packBodySuffix = new byte[DataPackMode.PACK_BODY_SUFFIX_LEN];
        // getBytes() with no argument uses the platform default charset, whereas the id setters
        // name UTF-8. ".doc" fills the 4 bytes exactly, and a shorter suffix is zero-padded.
        byte[] srcByteArray = packBodySuffix.getBytes();
        System.arraycopy(srcByteArray,0,this.packBodySuffix,0,srcByteArray.length);
    }

    public void setPackBodyType(int packBodyType) {
        this.packBodyType = DataPackMode.intToByteArray(packBodyType);
    }

    public void setPackBody(byte[] packBody) {
       // The length comes from the body array itself, so the header length always matches the body
       // as stored. The array is kept by reference, so changes made to it before getFullPackage
       // will appear in the packet.
       this.packBodyLength = DataPackMode.intToByteArray(packBody.length);
       this.packBody=packBody;
    }

    public byte[] getFullPackage(){
        // The fields go into the stream in layout order, giving 56 header bytes followed by the
        // body; a body of 10 bytes makes a 66-byte package.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            bos.write(fromUserId);
            bos.write(toUserId);
            bos.write(opeType);
            bos.write(packType);
            bos.write(placeId);
            bos.write(packBodySuffix);
            bos.write(packBodyType);
            bos.write(packBodyLength);
            bos.write(packBody);
            bos.close();
            fullPackage = bos.toByteArray();
        } catch (IOException e) {
            e.getStackTrace();
        }
        return fullPackage;
    }
}
