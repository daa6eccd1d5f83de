/*
 * Holds the three-level job type tree as plain fields with getters and setters, and nothing here
 * checks or fills them in. Each level has a name, and every level but the leaf has a children list
 * of the level below. The fields have no initial values, so any value the response leaves out
 * reads null.
 */
package com.fenlero.tc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of dic/getworktype: the job types as a three-level tree (category, group, job type).
 * The levels are Serializable because the pickers pass the child lists on in Intent extras.
 */
public class JobTypeBean implements Serializable {

    /**
     * returnCode and msg are the result code and message, and data is the list of top-level
     * categories.
     */
    private String returnCode;
    private String msg;
    private List<DataBean> data;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Top level of the tree: a category name and its groups.
     */
    public static class DataBean implements Serializable {

        private String name;
        /**
         * A category given no groups leaves this null rather than an empty list, so a loop over it
         * has to check first.
         */
        private List<ChildrenBeanX> children;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }

        /**
         * Middle level of the tree: a group name and the job types under it.
         */
        public static class ChildrenBeanX implements Serializable {

            private String name;
            private List<ChildrenBean> children;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * Leaf level of the tree: a job type is only its name, with nothing below it.
             */
            public static class ChildrenBean implements Serializable {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
