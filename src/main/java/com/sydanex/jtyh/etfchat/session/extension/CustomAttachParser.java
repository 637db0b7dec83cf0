/*
 * Builds the JSON string for a custom message attachment from its integer type and an optional
 * data object.
 */
package com.sydanex.jtyh.etfchat.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 自定义消息附件的打包：{"type": 附件类型, "data": 附件内容}
 */
public class CustomAttachParser {
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // With null data the data key is left out entirely, giving for type 3 just {"type":3}.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
