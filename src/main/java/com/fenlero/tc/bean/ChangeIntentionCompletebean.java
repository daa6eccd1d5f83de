/*
 * Has the same fields as AddIntentionCompletebean plus id. The id names the stored intention to
 * change, such as the value from EditIntentionBean.DataBean.getId().
 */
package com.fenlero.tc.bean;

/**
 * Changed job intention (its id set), sent as the params JSON of qzuserinfo/addorupdateqzUserwant.
 */
public class ChangeIntentionCompletebean {
    private String id;
    private String qzuserid;
    private String worktype;
    private String workclass;
    private String workcicytname;
    /**
     * Bounds in thousands, so 10 and 15 stand for 10,000 to 15,000.
     */
    private int workstartprice;
    private int workendprice;

    public ChangeIntentionCompletebean(String id, String qzuserid, String worktype, String workclass, String workcicytname, int workstartprice, int workendprice) {
        this.id = id;
        this.qzuserid = qzuserid;
        this.worktype = worktype;
        this.workclass = workclass;
        this.workcicytname = workcicytname;
        this.workstartprice = workstartprice;
        this.workendprice = workendprice;
    }
}
