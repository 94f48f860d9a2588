/*
 * Holds an area's id, type code and name as a plain mutable bean, built either empty then filled
 * by setters or all at once.
 */
package com.ml.android.module.bean.home;

public class HomeAreaBean
{
    private String areaName;
    private long id;
    private int type;

    public HomeAreaBean()
    {
    }

    public String getAreaName()
    {
        return areaName;
    }

    public long getId()
    {
        return id;
    }

    public int getType()
    {
        return type;
    }

    public void setAreaName(String areaName)
    {
        this.areaName = areaName;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    /**
     * Arguments come in the order id, type, areaName, unlike the field declaration order.
     */
    public HomeAreaBean(long id, int type, String areaName)
    {
        super();
        this.id = id;
        this.type = type;
        this.areaName = areaName;
    }
}
