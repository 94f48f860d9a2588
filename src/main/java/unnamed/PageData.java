package unnamed;

import java.util.List;

/**
 * One page of a list as the server answers it: {"list":[...],"total":N,"pages":P,"pageNo":n,
 * "pageSize":s,"isOver":bool}. Some lists add page-level figures: count and totalMoney (red
 * envelopes), realNameAmount, collageAmount and collageSuccessAmount (share rewards), type (the
 * income list's "income" or "expend").
 */
public class PageData<T> {
    private List<T> list;
    private int total;
    private int pages;
    private int pageNo;
    private int pageSize;
    private boolean isOver;
    private int count;
    private double totalMoney;
    private double realNameAmount;
    private double collageAmount;
    private double collageSuccessAmount;
    private String type;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    /** True on the last page (or when there is none). */
    public boolean isOver() {
        return isOver;
    }

    public int getCount() {
        return count;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public double getRealNameAmount() {
        return realNameAmount;
    }

    public double getCollageAmount() {
        return collageAmount;
    }

    public double getCollageSuccessAmount() {
        return collageSuccessAmount;
    }

    public String getType() {
        return type;
    }
}
