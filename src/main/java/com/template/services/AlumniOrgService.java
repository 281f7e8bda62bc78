/*
 * Service for AlumniOrg rows on the MyBatis-Plus IService: insert and update return int row
 * counts, and list queries return colleges, periods, majors or classes.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniOrg;

import java.util.List;

public interface AlumniOrgService extends IService<AlumniOrg> {
    int insertOrg(AlumniOrg alumniOrg);
    int updateOrg(AlumniOrg alumniOrg);
    List<AlumniOrg> queryAlumniOrg();
    List<AlumniOrg> queryColleges();
    /**
     * Takes a primitive int id, so a caller holding an Integer must unbox a non-null value.
     */
    List<AlumniOrg> queryPeriods(int id);
    List<AlumniOrg> queryMajors(int id);
    List<AlumniOrg> queryClasses(int id);
    /**
     * Lists the orgs whose name is one of the given names.
     */
    List<AlumniOrg> queryAlumniOrgsByName(List<String> names);
}
