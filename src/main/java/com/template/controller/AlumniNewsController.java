/*
 * Handles alumni news posts: create, edit, delete, an admin paged list, and a per-category paged
 * list shaped for display. Create and edit check the request and its binding errors before
 * touching the service. Edit and delete first load the stored record, so a missing id gets its own
 * message. The category list converts each stored post into a lighter view object with a formatted
 * creation time while keeping the source page's paging figures.
 */
package com.template.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.template.api.AlumniNewsControllerAPI;
import com.template.common.utils.TimeExchange;
import com.template.common.utils.paramUtils;
import com.template.model.pojo.AlumniNews;
import com.template.model.request.insertAlumniNewsRequest;
import com.template.model.request.updateAlumniNewsRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.model.vo.NewsPageVo;
import com.template.services.AlumniNewsService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AlumniNewsController implements AlumniNewsControllerAPI {

    @Autowired
    private AlumniNewsService alumniNewsService;

    /**
     * 校友风采新增
     * @param ianr
     * @param bindingResult
     * @return
     */
    @Override
    public CommonResult insertAlumniNews(insertAlumniNewsRequest ianr,
                                         BindingResult bindingResult) {
        // A missing body is rejected first, then any validation errors are returned as one message
        // from paramUtils.
        if (ianr==null) {
            return CommonResult.fail("参数不能为空");
        }

        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }

        // The author id and name come from the request body as sent, not from a looked-up user.
        AlumniNews an = new AlumniNews();
        an.setTheme(ianr.getTheme());
        an.setContent(ianr.getContent());
        an.setCategoryId(ianr.getCategoryId());
        an.setCategoryName(ianr.getCategoryName());
        an.setUserId(ianr.getUserId());
        an.setUserName(ianr.getUserName());
        int result = alumniNewsService.insertAlumniNews(an);
        if (result<=0) {
            return CommonResult.fail("新闻发布失败");
        }
        return CommonResult.ok("新闻发布成功");
    }

    /**
     * 校友风采修改
     * @param uanr
     * @param bindingResult
     * @return
     */
    @Override
    public CommonResult updateAlumniNews(updateAlumniNewsRequest uanr,
                                         BindingResult bindingResult) {
        if (uanr==null) {
            return CommonResult.fail("参数不能为空");
        }

        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }

        // The stored record is loaded and only these six fields are overwritten, so other stored
        // columns keep their values.
        AlumniNews an = alumniNewsService.queryDataById(uanr.getId());
        if (an==null) {
            return CommonResult.fail("该数据已失效，新闻编辑失败");
        }
        an.setTheme(uanr.getTheme());
        an.setContent(uanr.getContent());
        an.setCategoryId(uanr.getCategoryId());
        an.setCategoryName(uanr.getCategoryName());
        an.setUserId(uanr.getUserId());
        an.setUserName(uanr.getUserName());
        int result = alumniNewsService.updateAlumniNews(an);
        if (result<=0) {
            return CommonResult.fail("新闻编辑失败");
        }
        return CommonResult.ok("新闻编辑成功");
    }

    /**
     * 校友风采删除
     * @param id
     * @return
     */
    @Override
    public CommonResult deleteAlumniNews(int id) {
        // Existence is checked first so a missing id reports "data no longer valid" rather than a
        // plain delete failure.
        AlumniNews oldData = alumniNewsService.queryDataById(id);

        if (oldData==null) {
            return CommonResult.fail("该数据已失效，删除失败");
        }

        int result = alumniNewsService.deleteDataById(id);
        if (result<=0) {
            return CommonResult.fail("删除失败");
        }
        return CommonResult.ok("删除成功");
    }

    /**
     * 校友风采分页列表
     * @param currentPage
     * @param pageCount
     * @param userName
     * @param theme
     * @param startTime
     * @param endTime
     * @return
     */
    @Override
    public CommonResult queryAlumniNewsPage(int currentPage, int pageCount,
                                                 String userName, String theme,
                                                 String startTime, String endTime) {
        // The service takes theme before userName, the reverse of this method's parameter order.
        PageUtils<AlumniNews> result = alumniNewsService.queryPageList(
                currentPage, pageCount, theme, userName, startTime, endTime);

        return CommonResult.ok(result);
    }

    /**
     * 根据分类id进行列表查询
     * @param currentPage
     * @param pageCount
     * @param categoryId
     * @return
     */
    @Override
    public CommonResult queryPageByCategoryId(int currentPage, int pageCount,
                                              Integer categoryId){
        PageUtils<AlumniNews> result = alumniNewsService.queryPageByCategoryId(
                currentPage, pageCount, categoryId);
        // The empty page only seeds the PageUtils; its list and all four paging figures are
        // overwritten below.
        IPage<NewsPageVo> emptyPage = new Page<>();
        PageUtils<NewsPageVo> finallResult = new PageUtils<>(emptyPage);
        List<NewsPageVo> datas = new ArrayList<>();
        for (AlumniNews an : result.getList()) {
            NewsPageVo data = new NewsPageVo();
            data.setId(an.getId());
            data.setTheme(an.getTheme());
            data.setContent(an.getContent());
            // The raw creation time is replaced by the text from TimeExchange.chineseDateTime.
            data.setCreateTime(TimeExchange.chineseDateTime(an.getCreateTime()));
            datas.add(data);
        }
        finallResult.setList(datas);
        // Paging figures are copied from the source page, so the converted list keeps the same
        // counts as the query.
        finallResult.setTotalPage(result.getTotalPage());
        finallResult.setPageSize(result.getPageSize());
        finallResult.setCurrentPage(result.getCurrentPage());
        finallResult.setTotalCount(result.getTotalCount());

        return CommonResult.ok(finallResult);
    }
}
