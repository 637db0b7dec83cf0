/*
 * Defines the fixed binary layout shared by the packet builder and parser. It holds numeric codes
 * for packet kinds, body kinds and operation kinds, and the byte width of each header field. It
 * also gives the charset name and helpers that convert between an int and a 4-byte big-endian
 * array. Because the builder and the parser both take field widths and int encoding from here,
 * changing a width or the byte order changes both sides together.
 */
package com.sydanex.jtyh.tcpsocket.pushdatapack;

public class DataPackMode {

    //协议包类型
    public static final int PACK_TYPE_OF_INIT = 0;
    public static final int PACK_TYPE_OF_DATA =1;
    public static final int PACK_TYPE_OF_END =2;
    public static final int PACK_TYPE_OF_HEART =3;

    //消息包主体内容类型
    public static final int PACK_BODY_TYPE_OF_STRING =1;
    public static final int PACK_BODY_TYPE_OF_FILE =2;
    public static final int PACK_BODY_TYPE_OF_EXPRESSION =3;
    //消息包主体类型长度
    public static final int PACK_BODY_TYPE_LEN =4;//byte数组

    //发送方userId长度
    public static final int FROM_USERID_LEN =16;//byte数组
    //接收方userId长度
    public static final int TO_USERID_LEN =16;//byte数组
    //协议包类型数据长度
    public static final int PACK_TYPE_LEN =4;//byte数组
    //消息包主体后缀长度
    public static final int PACK_BODY_SUFFIX_LEN = 4;//byte数组
    //消息包主体数据长度
    public static final int PACK_BODY_LENGTH_LEN = 4;//byte数组
    //消息包类型长度
    public static final int OPE_TYPE_LEN =4;//byte数组
    //地点id长度
    public static final int PLACE_ID_LEN =4;//byte数组

    //字符串编码方式
    public static final String CHAR_SET_NAME ="UTF-8";

    //消息包类型
    public static final int OPE_TYPE_OF_POINT =1;//上传点
    public static final int OPE_TYPE_OF_GROUP =2;//上传区域
    public static final int OPE_TYPE_OF_WARNING =3;//电子围栏报警
    public static final int OPE_TYPE_OF_AUTHORIZE =4;//授权

    /**
     * 计算数据包头信息长度（除去数据正文）
     * @return len
     */
    public static int getPackHeadLength(){
        // Adds up every fixed-width header field: 16+16+4+4+4+4+4+4 = 56 bytes. The body comes
        // after these 56 bytes, and its size is read from the 4-byte body-length field.
        return FROM_USERID_LEN+TO_USERID_LEN+
                PACK_TYPE_LEN+PACK_BODY_SUFFIX_LEN+
                PACK_BODY_LENGTH_LEN+OPE_TYPE_LEN+
                PACK_BODY_TYPE_LEN+PLACE_ID_LEN;
    }
    /**
     * 将int转为长度为4的byte数组
     *
     * @param length
     * @return
     */
    public static byte[] intToByteArray(int length) {
        // Writes the int most significant byte first, so 258 becomes {0,0,1,2}. Negative values
        // keep their two's-complement bytes, so -1 becomes four 0xFF bytes.
        byte[] b = new byte[4];
        b[0] = (byte) ((length >> 24) & 0xFF);
        b[1] = (byte) ((length >> 16) & 0xFF);
        b[2] = (byte) ((length >> 8) & 0xFF);
        b[3] = (byte) (length & 0xFF);

        return b;
    }

    /**
     * 将长度为4的byte数组转为int
     *
     * @param b
     * @return
     */
    public static int byteArrayToInt(byte[] b) {
        // Reverses intToByteArray. Each byte is masked with 0xFF to undo sign extension before it
        // is shifted, so {0,0,1,2} gives back 258 and four 0xFF bytes give -1. Only indexes 0 to 3
        // are read; an array shorter than 4 throws ArrayIndexOutOfBoundsException.
        return b[3] & 0xFF | (b[2] & 0xFF) << 8 | (b[1] & 0xFF) << 16 | (b[0] & 0xFF) << 24;
    }
}
