/*
 * One node of the region tree, with getters and setters only. The same shape serves all three
 * levels.
 */
package com.ml.android.module.bean.mine.address;

import java.util.List;

/**
 * A region node (province, city or county) with its children.
 */
public class BaseAddress {
    private long id;
    /**
     * The code that addresses store in their province, city and county fields.
     */
    private String code;
    private String name;
    /**
     * The level as an int from the server; nothing here interprets it.
     */
    private int type;
    /**
     * The next level down, declared as BaseAddress; null or empty for the lowest level.
     */
    private List<BaseAddress> children;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<BaseAddress> getChildren() {
        return children;
    }

    public void setChildren(List<BaseAddress> children) {
        this.children = children;
    }
}
