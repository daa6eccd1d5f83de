/*
 * Holds one company's profile in a shared static instance reached through getInstance. setCompany
 * merges another Company into this one field by field and copies only the values that are present.
 * Partial updates therefore leave earlier values in place. SaveCompanyRequest reads these getters
 * to build its request fields.
 */
package com.fenlero.zdw.model.company;

public class Company {

    private String mShortName;
    private String mFullName;

    private String mIndustry;
    private String mSize;

    private String mCity;
    private String mAddress;

    private String mAbout;
    private String mLogo;
    private String mId;
    /**
     * The coordinates default to 0.0, and setCompany treats 0 as meaning no value.
     */
    private double mLat;
    private double mLon;

    /**
     * Created eagerly when the class loads, while the public constructor still allows other
     * independent instances.
     */
    private static Company mInstance = new Company();

    /**
     * A null argument is ignored entirely. Each string field is taken only when it is not null, so
     * with a current city of "A", an incoming null city keeps "A" and an incoming "B" sets "B".
     */
    public void setCompany(Company company) {
        if (company != null) {
            String id = company.getId();
            if (id != null) {
                mId = id;
            }

            String about = company.getAbout();
            if (about != null) {
                mAbout = about;
            }

            String address = company.getAddress();
            if (address != null) {
                mAddress = address;
            }

            String city = company.getCity();
            if (city != null) {
                mCity = city;
            }

            String fullName = company.getFullName();
            if (fullName != null) {
                mFullName = fullName;
            }

            String industry = company.getIndustry();
            if (industry != null) {
                mIndustry = industry;
            }

            String logo = company.getLogo();
            if (logo != null) {
                mLogo = logo;
            }

            String shortName = company.getShortName();
            if (shortName != null) {
                mShortName = shortName;
            }

            String size = company.getSize();
            if (size != null) {
                mSize = size;
            }

            // Comparing a double with 0 means a coordinate of exactly 0.0 or -0.0 (which equals 0)
            // is never copied in, while NaN is copied because NaN != 0 is true.
            double lat = company.getLat();
            if (lat != 0) {
                mLat = lat;
            }

            double lon = company.getLon();
            if (lon != 0) {
                mLon = lon;
            }
        }
    }


    /**
     * Returns the same shared object on every call.
     */
    public static Company getInstance() {
        return mInstance;
    }

    public String getShortName() {
        return mShortName;
    }

    public void setShortName(String shortName) {
        mShortName = shortName;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String fullName) {
        mFullName = fullName;
    }

    public String getIndustry() {
        return mIndustry;
    }

    public void setIndustry(String industry) {
        mIndustry = industry;
    }

    public String getSize() {
        return mSize;
    }

    public void setSize(String size) {
        mSize = size;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getAbout() {
        return mAbout;
    }

    public void setAbout(String about) {
        mAbout = about;
    }

    public String getLogo() {
        return mLogo;
    }

    public void setLogo(String logo) {
        mLogo = logo;
    }

    public double getLat() {
        return mLat;
    }

    public void setLat(double lat) {
        mLat = lat;
    }

    public double getLon() {
        return mLon;
    }

    public void setLon(double lon) {
        mLon = lon;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }
}
