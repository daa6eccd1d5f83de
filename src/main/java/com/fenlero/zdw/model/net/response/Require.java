/*
 * Describes one requirement option by id, typename and enid. equals and hashCode cover all three
 * fields, so equal options match in sets and maps. isNoRequire tests typename against a fixed
 * literal.
 */
package com.fenlero.zdw.model.net.response;

import java.io.Serializable;

public class Require implements Serializable {
    public static final String ENDID_EDUCATION = "3";
    public static final String ENDID_EXPERIENCE = "4";
    private String id;
    private String typename;
    private String enid;//3学历,4经验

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
     * A null typename gives false, because equals is called on the literal rather than on the
     * field.
     */
    public boolean isNoRequire() {
        return "全部".equals(typename);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Require require = (Require) o;

        // Each field is compared null-safely: two nulls count as equal, while a null and a value
        // count as different.
        if (id != null ? !id.equals(require.id) : require.id != null) return false;
        if (typename != null ? !typename.equals(require.typename) : require.typename != null)
            return false;
        return enid != null ? enid.equals(require.enid) : require.enid == null;

    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal Requires always get equal
        // hashes. With all three fields null the result is 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (typename != null ? typename.hashCode() : 0);
        result = 31 * result + (enid != null ? enid.hashCode() : 0);
        return result;
    }
}
