package com.fenlero.zdw.model.company;

/**
 * Builds the fields for saving a company from a Company, moving each value into the field name the
 * request uses. The constructor copies text fields as they are, nulls included, and turns the
 * double coordinates into strings. The remaining fields start as null and change only through
 * their setters.
 */
public class SaveCompanyRequest {

    private String comcityaddress;
    private String id;
    private String comcityname;
    private String comname;
    private String comnickname;
    private String comdemo;
    private String latitude;
    private String longitude;
    private String comsizename;
    private String workclass;
    private String rouziname;
    private String comweburl;
    private String zpuserid;
    private String logo;

    /**
     * company must not be null, because the first getter call would throw NullPointerException.
     */
    public SaveCompanyRequest(Company company) {
        setComcityaddress(company.getAddress());
        setComcityname(company.getCity());
        setComdemo(company.getAbout());
        setComname(company.getFullName());
        setComnickname(company.getShortName());
        setComsizename(company.getSize());
        setWorkclass(company.getIndustry());

        // Concatenating with "" yields Double.toString text: 31.2 becomes "31.2", an unset 0.0
        // becomes "0.0" rather than null, and a tiny value such as 0.0001 becomes "1.0E-4".
        setLatitude(company.getLat() + "");
        setLongitude(company.getLon() + "");

        // Copies the id the Company holds, which is null when the company has none.
        setId(company.getId());

    }

    /**
     * The constructor leaves zpuserid, logo, rouziname and comweburl untouched, so they stay null
     * unless their setters are called.
     */
    public String getZpuserid() {
        return zpuserid;
    }

    public void setZpuserid(String zpuserid) {
        this.zpuserid = zpuserid;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getComnickname() {
        return comnickname;
    }

    public void setComnickname(String comnickname) {
        this.comnickname = comnickname;
    }

    public String getComname() {
        return comname;
    }

    public void setComname(String comname) {
        this.comname = comname;
    }

    public String getWorkclass() {
        return workclass;
    }

    public void setWorkclass(String workclass) {
        this.workclass = workclass;
    }

    public String getRouziname() {
        return rouziname;
    }

    public void setRouziname(String rouziname) {
        this.rouziname = rouziname;
    }

    public String getComsizename() {
        return comsizename;
    }

    public void setComsizename(String comsizename) {
        this.comsizename = comsizename;
    }

    public String getComweburl() {
        return comweburl;
    }

    public void setComweburl(String comweburl) {
        this.comweburl = comweburl;
    }

    public String getComdemo() {
        return comdemo;
    }

    public void setComdemo(String comdemo) {
        this.comdemo = comdemo;
    }

    public String getComcityname() {
        return comcityname;
    }

    public void setComcityname(String comcityname) {
        this.comcityname = comcityname;
    }

    public String getComcityaddress() {
        return comcityaddress;
    }

    public void setComcityaddress(String comcityaddress) {
        this.comcityaddress = comcityaddress;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
