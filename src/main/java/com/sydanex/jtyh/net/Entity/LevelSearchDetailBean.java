/*
 * Has the same shape as LevelSearchBean, but its data list holds LevelSearchDetailItemBean rows.
 * An empty list, as in the sample, is a normal result, and a missing key leaves its field null.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class LevelSearchDetailBean {


        /**
         * data : []
         * param : {"returnmsg":"查询成功"}
         */

        private ParamBean param;
        private List<LevelSearchDetailItemBean> data;

        public ParamBean getParam() {
            return param;
        }

        public void setParam(ParamBean param) {
            this.param = param;
        }

        public List<LevelSearchDetailItemBean> getData() {
            return data;
        }

        public void setData(List<LevelSearchDetailItemBean> data) {
            this.data = data;
        }

        /**
         * Its own nested type with a single returnmsg String, and it cannot be assigned to
         * LevelSearchBean.ParamBean even though the two match field for field.
         */
        public static class ParamBean {
            /**
             * returnmsg : 查询成功
             */

            private String returnmsg;

            public String getReturnmsg() {
                return returnmsg;
            }

            public void setReturnmsg(String returnmsg) {
                this.returnmsg = returnmsg;
            }


        }

}
