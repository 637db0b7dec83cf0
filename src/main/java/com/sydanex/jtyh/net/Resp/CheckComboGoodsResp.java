/*
 * Standalone response pairing ErrCode and ErrMsg with a list of TaocItemBean and a nested
 * ParametersBean. All four fields are private behind getters and setters, and it inherits none of
 * the status fields from the base response classes.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.TaocItemBean;

import java.util.List;

public class CheckComboGoodsResp {

    /**
     * ParametersBean here resolves to the nested class below, not the one in the Entity package,
     * because the nested name is in scope and that class is not imported.
     */
    private ParametersBean Parameters;
    private String ErrMsg;
    private int ErrCode;
    private List<TaocItemBean> Data;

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

    public List<TaocItemBean> getData() {
        return Data;
    }

    public void setData(List<TaocItemBean> Data) {
        this.Data = Data;
    }

    /**
     * pss reads 0 and returnmsg reads null until their setters run.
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
