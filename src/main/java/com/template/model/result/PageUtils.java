/*
 * Flattens a MyBatis-Plus page into int counters plus the current records.
 */
package com.template.model.result;

import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分页结果：由 MyBatis-Plus 的分页对象构造。
 */
@Data
@NoArgsConstructor
public class PageUtils<T> {

    //总记录数
    private int totalCount;
    //每页记录数
    private int pageSize;
    //总页数
    private int totalPage;
    //当前页数
    private int currentPage;
    //列表数据
    private List<T> list;

    public PageUtils(IPage<T> page) {
        this.list = page.getRecords();
        // Each long value is narrowed to int. For example, 45 records at size 10 on page 2 give
        // totalCount 45, pageSize 10, currentPage 2, and totalPage 5 from getPages.
        this.totalCount = (int) page.getTotal();
        this.pageSize = (int) page.getSize();
        this.currentPage = (int) page.getCurrent();
        this.totalPage = (int) page.getPages();
    }
}
