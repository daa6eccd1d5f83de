/*
 * Represents one dictionary option: its id, its display typename and its enid, which names the
 * group it belongs to. The ENDID constants are the enid values ShaiActivity uses to sort options
 * into its five grids. Equality and hashing cover all three fields and treat null safely, so
 * copies with equal fields match inside hash sets.
 */
package com.fenlero.tc.activity.shai;

import java.io.Serializable;

public class TcRequire implements Serializable {
    /**
     * These are compared with the enid values returned by the server. Each constant routes its
     * entries to one grid.
     */
    public static final String ENDID_EXPERIENCE = "4";
    public static final String ENDID_EDUCATION = "3";
    public static final String ENDID_HANGYE = "2";
    public static final String ENDID_GUIMO = "1";
    public static final String ENDID_RONGZI = "0";
    private String id;
    private String typename;
    private String enid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getEnid() {
        return enid;
    }

    public void setEnid(String enid) {
        this.enid = enid;
    }


    /**
     * True only for the ALL row, because this literal is the same text as the ALL constants used
     * elsewhere.
     */
    public boolean isNoRequire() {
        return "全部".equals(typename);
    }


    /**
     * Two options are equal only when id, typename and enid all match, and two nulls in the same
     * field count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TcRequire require = (TcRequire) o;

        if (id != null ? !id.equals(require.id) : require.id != null) return false;
        if (typename != null ? !typename.equals(require.typename) : require.typename != null) return false;
        return enid != null ? enid.equals(require.enid) : require.enid == null;

    }

    /**
     * Follows the same fields as equals. For the ALL row, whose id and enid are null, the result
     * is 31 * (31 * 0 + typename.hashCode()) + 0, which equals 31 * typename.hashCode().
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (typename != null ? typename.hashCode() : 0);
        result = 31 * result + (enid != null ? enid.hashCode() : 0);
        return result;
    }
}
