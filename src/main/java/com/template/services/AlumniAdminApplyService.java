/*
 * Service for AlumniAdminApply rows on the MyBatis-Plus IService: three single-record lookups take
 * no arguments, and insertOrUpdateAdmin reports success as a boolean.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniAdminApply;

public interface AlumniAdminApplyService extends IService<AlumniAdminApply> {
    AlumniAdminApply queryImageAdmin();
    AlumniAdminApply queryActivityAdmin();
    AlumniAdminApply queryEndorseAdmin();
    boolean insertOrUpdateAdmin(AlumniAdminApply alumniAdminApply);
}
