/*
 * Wraps a query reply in which param holds a returnmsg text and data holds LevelSearchItemBean
 * rows. The sample shows data as an empty array, so an empty list is a normal result, and a
 * missing key leaves its field null.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class LevelSearchBean {


        /**
         * data : []
         * param : {"returnmsg":"查询成功"}
         */

        private ParamBean param;
        private List<LevelSearchItemBean> data;

        public ParamBean getParam() {
            return param;
        }

        public void setParam(ParamBean param) {
            this.param = param;
        }

        public List<LevelSearchItemBean> getData() {
            return data;
        }

        public void setData(List<LevelSearchItemBean> data) {
            this.data = data;
        }

        /**
         * Nested and static, so it needs no outer instance, and it is a different type from
         * LevelSearchDetailBean.ParamBean despite having the same shape.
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
