/*
 * One page of an inventory reply parsed by Gson: the page marker, the page and record totals, and
 * the Vehicle list, all read-only.
 */
package com.solriro.lvs.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReadInventoryResponse extends BaseResponse{

@SerializedName("page")
@Expose
String page;

@SerializedName("total_pages")
@Expose
int total_pages;

@SerializedName("total_records")
@Expose
int total_records;

/**
 * With no setters, only reflection fills these fields; a missing list key leaves null and missing
 * totals leave 0.
 */
@SerializedName("list")
@Expose
List<Vehicle> list;

public String getPage() {
    return page;
}

public int getTotal_pages() {
    return total_pages;
}

public int getTotal_records() {
    return total_records;
}

public List<Vehicle> getList() {
    return list;
}

}
