/*
 * Standalone response holding ErrCode and ErrMsg, a CreatePreparePaymentQrcodeBean in Data, and a
 * BusinessDateParameterBean in lowercase parameter; it extends no base class.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.BusinessDateParameterBean;
import com.sydanex.jtyh.net.Entity.CreatePreparePaymentQrcodeBean;

public class CreatPrepareResp {

    public int ErrCode;
    public String ErrMsg;
    public CreatePreparePaymentQrcodeBean Data;
    public BusinessDateParameterBean parameter;

}
