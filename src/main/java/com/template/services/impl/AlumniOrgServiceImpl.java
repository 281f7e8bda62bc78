/*
 * Reads and writes alumni organisation rows through a MyBatis-Plus mapper. The rows form a tree
 * linked by parent_id and tagged by type_id. The level queries walk that tree one step at a time:
 * colleges first, then periods under a college, majors under a period and classes under a major.
 * Each step below the top filters on the parent id passed in and on the type value from eOrgType,
 * so a caller drills down by passing the id of a row from one result into the next query.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniOrgMapper;
import com.template.model.enumModel.eOrgType;
import com.template.model.pojo.AlumniOrg;
import com.template.services.AlumniOrgService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AlumniOrgServiceImpl extends ServiceImpl<AlumniOrgMapper, AlumniOrg> implements AlumniOrgService {

    @Autowired
    private AlumniOrgMapper alumniOrgMapper;

    /**
     * 新增校友组织
     *
     * @param ao
     * @return
     */
    @Override
    public int insertOrg(AlumniOrg ao) {
        // The mapper's row count is dropped and the id is read back from the entity after the
        // insert, so the value returned is only meaningful if the generated key is written back
        // into ao.
        alumniOrgMapper.insert(ao);
        return ao.getId();
    }

    /**
     * 编辑校友组织
     *
     * @param ao
     * @return
     */
    @Override
    public int updateOrg(AlumniOrg ao) {
        // Returns the number of rows changed, which is 0 when no row has ao's id.
        int result = alumniOrgMapper.updateById(ao);
        return result;
    }

    /**
     * 查询校友组织
     *
     * @return
     */
    @Override
    public List<AlumniOrg> queryAlumniOrg() {
        // A null wrapper adds no WHERE clause, so organisations of every level come back together.
        List<AlumniOrg> result = alumniOrgMapper.selectList(null);
        return result;
    }

    /**
     * 查询院级
     *
     * @return
     */
    @Override
    public List<AlumniOrg> queryColleges() {
        QueryWrapper<AlumniOrg> queryWrapper = new QueryWrapper<>();
        // Colleges are matched by type alone, with no parent condition, so every college row is
        // returned.
        queryWrapper.eq("type_id", eOrgType.College.getValue());
        List<AlumniOrg> result = alumniOrgMapper.selectList(queryWrapper);
        return result;
    }

    /**
     * 查询期级
     *
     * @param collegeId
     * @return
     */
    @Override
    public List<AlumniOrg> queryPeriods(int collegeId) {
        QueryWrapper<AlumniOrg> queryWrapper = new QueryWrapper<>();
        // The two eq calls are joined with AND; for example, collegeId 3 yields rows with
        // parent_id = 3 and type_id equal to the Period value.
        queryWrapper.eq("parent_id", collegeId);
        queryWrapper.eq("type_id", eOrgType.Period.getValue());
        List<AlumniOrg> result = alumniOrgMapper.selectList(queryWrapper);
        return result;
    }

    /**
     * 查询专业
     *
     * @param periodId
     * @return
     */
    @Override
    public List<AlumniOrg> queryMajors(int periodId) {
        QueryWrapper<AlumniOrg> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("parent_id", periodId);
        queryWrapper.eq("type_id", eOrgType.Major.getValue());
        List<AlumniOrg> result = alumniOrgMapper.selectList(queryWrapper);
        return result;
    }

    /**
     * 查询班级
     *
     * @param majorId
     * @return
     */
    @Override
    public List<AlumniOrg> queryClasses(int majorId) {
        QueryWrapper<AlumniOrg> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("parent_id", majorId);
        queryWrapper.eq("type_id", eOrgType.ClassStr.getValue());
        List<AlumniOrg> result = alumniOrgMapper.selectList(queryWrapper);
        return result;
    }

    /**
     * 根据名称查询非顶级组织
     *
     * @param names
     * @return
     */
    @Override
    public List<AlumniOrg> queryAlumniOrgsByName(List<String> names) {
        QueryWrapper<AlumniOrg> queryWrapper = new QueryWrapper<>();
        // The IN condition is added only for a non-empty list, so null or empty names drop the
        // name filter and return every row whose parent_id is not 0, rather than none.
        queryWrapper.in(names != null && names.size() > 0, "name", names);
        // This excludes rows whose parent_id is 0.
        queryWrapper.ne("parent_id", 0);
        List<AlumniOrg> result = alumniOrgMapper.selectList(queryWrapper);
        return result;
    }

}
