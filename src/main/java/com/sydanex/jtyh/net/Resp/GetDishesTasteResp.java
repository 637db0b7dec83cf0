/*
 * Models a whole response without any base class: an error code and message, a nested
 * ParametersBean and a list of GetDishesTasteItemBean entries, all private and reached through
 * getters and setters. Because it extends nothing, ErrCode and ErrMsg are its own fields and an
 * instance cannot be used where a BaseResp is expected.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.GetDishesTasteItemBean;

import java.util.List;

public class GetDishesTasteResp {

    /**
     * Nested block holding pss and returnmsg; it stays null until setParameters is called or a
     * parser fills it.
     */
    private ParametersBean Parameters;
    private String ErrMsg;
    /**
     * A primitive int, so it reads 0 rather than null when never assigned.
     */
    private int ErrCode;
    private List<GetDishesTasteItemBean> Data;

    public ParametersBean getParameters() {
        return Parameters;
    }

    public void setParameters(ParametersBean Parameters) {
        this.Parameters = Parameters;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public int getErrCode() {
        return ErrCode;
    }

    public void setErrCode(int ErrCode) {
        this.ErrCode = ErrCode;
    }

    public List<GetDishesTasteItemBean> getData() {
        return Data;
    }

    public void setData(List<GetDishesTasteItemBean> Data) {
        this.Data = Data;
    }

    /**
     * Static nested, so it can be created without an enclosing GetDishesTasteResp instance.
     */
    public static class ParametersBean {

        private int pss;
        private String returnmsg;

        public int getPss() {
            return pss;
        }

        public void setPss(int pss) {
            this.pss = pss;
        }

        public String getReturnmsg() {
            return returnmsg;
        }

        public void setReturnmsg(String returnmsg) {
            this.returnmsg = returnmsg;
        }
    }


}
