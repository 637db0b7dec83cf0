package com.sydanex.jtyh.net.Entity;

/**
 * Response wrapper whose single param object holds a prompt text and a return message string, both
 * readable only.
 */
public class ChangeRoomBean {

    private ParamBean param;

    public ParamBean getParam() {
        return param;
    }

    public static class ParamBean {
        private String prompt;
        private String returnmsg;

        public String getPrompt() {
            return prompt;
        }

        public String getReturnmsg() {
            return returnmsg;
        }
    }
}
