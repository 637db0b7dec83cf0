/*
 * Reads header fields back from a byte array laid out by DataPacking. Each getter copies its
 * fixed-width slice starting at the sum of the widths of the fields before it. It then decodes the
 * slice as a UTF-8 string or as a big-endian int through DataPackMode.byteArrayToInt. The offsets
 * are sender id 0, receiver id 16, operation type 32, packet type 36, place id 40, suffix 44, body
 * type 48 and body length 52. The body starts at 56. Nothing is decoded in the constructor, and
 * each getter call reads the array again.
 */
package com.sydanex.jtyh.tcpsocket.pushdatapack;

import java.io.IOException;

//数据解析
public class DataParsing {

    //数据头信息的byte数组
    private byte[] headerBytes;

    //发送方userId
    private String fromUserId;
    //接收方userId
    private String toUserId;

    //消息包类型
    private int opeType;

    //地点id
    private int placeId;
    //协议包类型
    private int packType;
    //消息包主体后缀(".doc")
    private String packBodySuffix;
    //消息包主体类型（字符串/文件/表情）
    private int packBodyType;
    //消息包主体长度
    private int packBodyLength;


    public DataParsing(byte[] headerBytes) {
        // Keeps a reference to the caller's array without copying it. The array must hold at least
        // the 56 header bytes, or the copies for the later fields throw IndexOutOfBoundsException.
        this.headerBytes = headerBytes;
    }

    public String getFromUserId() {
        String fromUserId=null;
        byte[] fromUserIdByte = new byte[DataPackMode.FROM_USERID_LEN];
        try {
            System.arraycopy(headerBytes,0,fromUserIdByte,0,fromUserIdByte.length);
            // The zero padding is decoded too, so "abc" sent in a 16-byte field comes back as
            // "abc" followed by 13 NUL characters. The catch covers UnsupportedEncodingException,
            // which the charset-name String constructor declares as a subclass of IOException.
            fromUserId = new String(fromUserIdByte,"UTF-8");
        } catch (IOException e) {
            e.getStackTrace();
        }
        return fromUserId;
    }

    public String getToUserId() {
        String toUserId=null;
        byte[] toUserIdByte = new byte[DataPackMode.TO_USERID_LEN];
        try {
            // The receiver id starts right after the 16-byte sender id, at offset 16.
            System.arraycopy(headerBytes,DataPackMode.FROM_USERID_LEN,toUserIdByte,0,toUserIdByte.length);
            toUserId = new String(toUserIdByte,"UTF-8");
        } catch (IOException e) {
            e.getStackTrace();
        }
        return toUserId;
    }

    public int getOpeType() {
        byte[] opeTypeByte = new byte[DataPackMode.OPE_TYPE_LEN];
        // Offset 16+16 = 32.
        System.arraycopy(headerBytes,DataPackMode.FROM_USERID_LEN+DataPackMode.TO_USERID_LEN,
                opeTypeByte,0,opeTypeByte.length);
        return DataPackMode.byteArrayToInt(opeTypeByte);
    }

    public int getPackType() {
        byte[] packTypeByte = new byte[DataPackMode.PACK_TYPE_LEN];
        // Offset 16+16+4 = 36.
        System.arraycopy(headerBytes,DataPackMode.FROM_USERID_LEN+DataPackMode.TO_USERID_LEN+DataPackMode.OPE_TYPE_LEN,
                packTypeByte,0,packTypeByte.length);
        return DataPackMode.byteArrayToInt(packTypeByte);
    }
    public int getPlaceId() {
        byte[] placeIdByte = new byte[DataPackMode.PLACE_ID_LEN];
        // Offset 16+16+4+4 = 40.
        System.arraycopy(headerBytes,DataPackMode.FROM_USERID_LEN+DataPackMode.TO_USERID_LEN+DataPackMode.OPE_TYPE_LEN+DataPackMode.PACK_TYPE_LEN,
                placeIdByte,0,placeIdByte.length);
        int placeId =0;
        try {
            System.arraycopy(headerBytes,DataPackMode.FROM_USERID_LEN+DataPackMode.TO_USERID_LEN+DataPackMode.OPE_TYPE_LEN+DataPackMode.PACK_TYPE_LEN,
                    placeIdByte,0,placeIdByte.length);
            placeId = DataPackMode.byteArrayToInt(placeIdByte);
        }catch (Exception e){
            e.getStackTrace();
        }
        return placeId;
    }

    public String getPackBodySuffix() {
        String packBodySuffix=null;
        byte[] packBodySuffixByte = new byte[DataPackMode.PACK_BODY_SUFFIX_LEN];
        try {
            // Offset 44. The 4 bytes are decoded as UTF-8, so a suffix shorter than 4 bytes keeps
            // trailing NUL characters.
            System.arraycopy(headerBytes,DataPackMode.FROM_USERID_LEN+DataPackMode.TO_USERID_LEN+DataPackMode.OPE_TYPE_LEN+
                            DataPackMode.PACK_TYPE_LEN+DataPackMode.PLACE_ID_LEN,
                    packBodySuffixByte,0,packBodySuffixByte.length);
            packBodySuffix = new String(packBodySuffixByte,"UTF-8");
        } catch (IOException e) {
            e.getStackTrace();
        }
        return packBodySuffix;
    }

    public int getPackBodyType() {
        byte[] packBodyTypeByte = new byte[DataPackMode.PACK_BODY_TYPE_LEN];
        // Offset 48, the last 4-byte field before the body length.
        System.arraycopy(headerBytes,DataPackMode.FROM_USERID_LEN+DataPackMode.TO_USERID_LEN+DataPackMode.OPE_TYPE_LEN+
                        DataPackMode.PACK_TYPE_LEN+DataPackMode.PLACE_ID_LEN+DataPackMode.PACK_BODY_SUFFIX_LEN,
                packBodyTypeByte,0,packBodyTypeByte.length);
        return DataPackMode.byteArrayToInt(packBodyTypeByte);
    }

    public int getPackBodyLength() {
        byte[] packBodyLengthByte = new byte[DataPackMode.PACK_BODY_LENGTH_LEN];
        // Offset 52. The value tells the caller how many body bytes follow the 56-byte header, for
        // example 10 means the full packet is 66 bytes.
        System.arraycopy(headerBytes,DataPackMode.FROM_USERID_LEN+DataPackMode.TO_USERID_LEN+DataPackMode.OPE_TYPE_LEN+
                        DataPackMode.PACK_TYPE_LEN+DataPackMode.PLACE_ID_LEN+
                        DataPackMode.PACK_BODY_SUFFIX_LEN+DataPackMode.PACK_BODY_TYPE_LEN,
                packBodyLengthByte,0,packBodyLengthByte.length);
        return DataPackMode.byteArrayToInt(packBodyLengthByte);
    }
}
