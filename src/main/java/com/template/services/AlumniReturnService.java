package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniReturn;
import com.template.model.result.PageUtils;
import com.template.model.vo.ApplicationReturnPageVo;

/**
 * Service for return records, on the MyBatis-Plus IService. It offers CRUD returning int row
 * counts, and a paged query of a user's records filtered by weekType.
 */
public interface AlumniReturnService extends IService<AlumniReturn> {
    int insertAlumniReturn(AlumniReturn alumniReturn);
    int updateAlumniReturn(AlumniReturn alumniReturn);
    AlumniReturn queryDataById(Integer id);
    int deleteDataById(Integer id);
    PageUtils<ApplicationReturnPageVo> applicationReturnDatas(int pageNum, int pageSize, Integer userId, Integer weekType);
}
