/*
 * Serves the sign-in and approval endpoints declared by LoginControllerAPI: campus OAuth login,
 * captcha images, account login, password change, and the listing and review of five kinds of
 * applications. Openid trades a code for an access token and fetches the user's profile. It then
 * resolves or creates the college, period, major and class organisation chain, creates or updates
 * the AlumniUser, and redirects the browser with a JWT. The two listing methods choose one of five
 * services by typeId and copy that service's page into a uniform VO page. toExamineData dispatches
 * the same way, checks that the operator appears in the record's comma-separated apply-user list,
 * writes the decision and notifies the applicant.
 */
package com.template.controller;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.template.annotation.PassToken;
import com.template.api.LoginControllerAPI;
import com.template.common.utils.AesUtils;
import com.template.common.utils.HttpsClient;
import com.template.common.utils.JWTUtil;
import com.template.common.utils.TimeExchange;
import com.template.common.utils.WeiXiaoUtil;
import com.template.common.utils.paramUtils;
import com.template.config.WxOpenidConfig;
import com.template.model.enumModel.eAccountType;
import com.template.model.enumModel.eApplyType;
import com.template.model.enumModel.eOrgType;
import com.template.model.enumModel.ePassType;
import com.template.model.enumModel.eRoleType;
import com.template.model.pojo.ActivityImage;
import com.template.model.pojo.AlumniActivity;
import com.template.model.pojo.AlumniClub;
import com.template.model.pojo.AlumniClubApply;
import com.template.model.pojo.AlumniEndorse;
import com.template.model.pojo.AlumniImage;
import com.template.model.pojo.AlumniOrg;
import com.template.model.pojo.AlumniUser;
import com.template.model.request.changePasswordRequest;
import com.template.model.request.loginRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.model.result.Wx_user;
import com.template.model.vo.ActivityMyImageApplyVo;
import com.template.model.vo.AlumniMyActivityPageVo;
import com.template.model.vo.ApplicationRecordPageVo;
import com.template.model.vo.ApplyClubVo;
import com.template.model.vo.ApprovePageVo;
import com.template.model.vo.ImageMyPageVo;
import com.template.model.vo.InitiatedPageVo;
import com.template.model.vo.ListDataVO;
import com.template.model.vo.LoginVO;
import com.template.model.vo.wxLoginVo;
import com.template.services.ActivityImageService;
import com.template.services.AlumniActivityService;
import com.template.services.AlumniClubApplyService;
import com.template.services.AlumniClubService;
import com.template.services.AlumniEndorseService;
import com.template.services.AlumniImageService;
import com.template.services.AlumniOrgService;
import com.template.services.AlumniUserService;
import com.template.services.SysCaptchaService;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.imageio.ImageIO;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Holds no state besides the injected services and the logger, so each request depends only on its
 * arguments and on what those services return.
 */
@RestController
public class LoginController implements LoginControllerAPI {
    /**
     * Sends notices addressed by card number after a review in toExamineData; every branch there
     * except the last one uses it.
     */
    @Autowired
    private WeiXiaoUtil weiXiaoUtil;
    /**
     * Supplies the OAuth host, app credentials and grant type, plus the front-end base address
     * that every redirect in Openid starts from.
     */
    @Autowired
    private WxOpenidConfig wxOpenidConfig;

    /**
     * Used by nearly every endpoint here to look users up by card number, account or id, and to
     * insert or update them.
     */
    @Autowired
    private AlumniUserService alumniUserService;
    /**
     * Used only by Openid, which batch-reads organisations by name and inserts the levels that are
     * missing from the chain.
     */
    @Autowired
    private AlumniOrgService alumniOrgService;
    /**
     * Produces the captcha image for a given uuid; captcha is its only caller here.
     */
    @Autowired
    private SysCaptchaService sysCaptchaService;
    /**
     * Club application records: paged for the initiator and approver views, and read and written
     * when an organisation application is reviewed.
     */
    @Autowired
    private AlumniClubApplyService alumniClubApplyService;
    @Autowired
    private AlumniActivityService alumniActivityService;
    @Autowired
    private AlumniEndorseService alumniEndorseService;
    @Autowired
    private AlumniImageService alumniImageService;
    @Autowired
    private ActivityImageService activityImageService;
    /**
     * Read only in the organisation review branch, to check that the club still exists and to copy
     * its id and name onto the applicant.
     */
    @Autowired
    private AlumniClubService alumniClubService;

    private static Logger logger=LoggerFactory.getLogger(LoginController.class);
    /**
     * 微校授权登录
     */
    @Override
    @PassToken
    @Transactional(rollbackFor = Exception.class)
    public CommonResult Openid( String wxcode, String urlstr, String state,
                               HttpServletResponse response) throws Exception {
        // Every normal exit except the blank-token-response case redirects the browser, either to
        // the front end's 404 page or to its index page. The returned CommonResult is therefore
        // secondary to the redirect. Exceptions thrown below roll back the transaction, including
        // any organisations inserted along the way.
        logger.info("微校授权："+wxcode+"；redirect_uri："+urlstr+"；H5："+state);
        // A single Gson instance parses both the token response and the user-info response.
        Gson gson = new Gson();
        //获取认证token的url
        String tokenUrl = wxOpenidConfig.getHost() + "/connect/oauth2/token";
        // Form parameters for the token request: the code from the query, the configured app key
        // and secret, and the grant type.
        Map<String, String> tokenParams = new HashMap<>();
        tokenParams.put("wxcode", wxcode);
        tokenParams.put("app_key", wxOpenidConfig.getAppid());
        tokenParams.put("app_secret", wxOpenidConfig.getAppkey());
        tokenParams.put("grant_type", wxOpenidConfig.getGranttype());
        //用于校验的url 这里是你原来的url
        tokenParams.put("redirect_uri", state);
        logger.info("微校授权1：");
        String respon = HttpsClient.post(tokenUrl, tokenParams);
        logger.info("微校授权2："+respon);
        // A blank token response returns a failure without redirecting, which makes it the only
        // exit that leaves the browser on this endpoint's response.
        if(!StringUtils.hasText(respon)){
            logger.info("微校授权异常信息：respon为空"+respon);
            return CommonResult.fail("微校授权异常信息");
        }
        //GSon解析对象，获取认证token
        HashMap<String, Object> tokenMap = gson.fromJson(respon, new TypeToken<HashMap<String, Object>>() {}.getType());
        logger.info("微校授权3");
        // Cast straight from the map. If the response carries no access_token this is null, and
        // the null is still posted to the user-info endpoint.
        String accessToken = (String) tokenMap.get("access_token");
        logger.info("微校授权4");
        //获取用户信息的url 需要从上面一个请求中获取token
        String userInfoUrl = wxOpenidConfig.getHost() + "/connect/oauth/get-user-info";
        logger.info("微校授权5");
        Map<String, String> userInfoParam = new HashMap<>();
        logger.info("微校授权6");
        userInfoParam.put("access_token", accessToken);
        logger.info("微校授权7");
        //请求该URL即可获取所有用户信息
        String userinfo = HttpsClient.post(userInfoUrl, userInfoParam);
        logger.info("微校授权8");
        String card_number = null;//卡号
        String user_name = null;//学生姓名
        String phone=null;//手机号

        int identity_type=0;//身份类型
        String college=null;//学院名称
        String grade=null;//年级名称
        String profession=null;//专业名称
        String campus=null;//所在校区名称
        String classStr=null;//班级

        // Gson returns null for a null or empty body. The first getter in the try below then
        // throws, and that sends the browser to the 404 page instead of creating a user.
        Wx_user userinfos = gson.fromJson(userinfo, new TypeToken<Wx_user>() {}.getType());
        logger.info("微校授权9");
        logger.info("微校授权获取用户信息："+userinfo);
        logger.info("微校授权获取用户信息类别："+(userinfos==null?null:userinfos.getIdentity_type()));
        // Copies every profile field into locals; any failure while reading them, including a null
        // profile, is handled by the catch below.
        try {
            card_number = userinfos.getCard_number();
            user_name = userinfos.getName();
            phone=userinfos.getTelephone();
            identity_type = userinfos.getIdentity_type();
            college=userinfos.getCollege();
            grade=userinfos.getGrade();
            profession=userinfos.getProfession();
            campus=userinfos.getCampus();
            classStr=userinfos.getClassStr();

        } catch (Exception e) {
            /**
             * 跳转404的页面地址
             */
            logger.info("微校授权异常信息："+e.getMessage());
            // The 404 message is URL-encoded as UTF-8 because it travels as a query parameter
            // after the hash route.
            response.sendRedirect(wxOpenidConfig.getIp()+"/#/pages/404/404/?message="+URLEncoder.encode("获取用户信息失败", "UTF-8"));
            return CommonResult.fail(e.getMessage());
        }
        // A missing or empty card number skips all database work and drops through to the 404
        // redirect at the end of the method.
        if(card_number!=null&&!card_number.equals("")){
            // Looked up before the organisations are resolved. A null result selects the insert
            // path below; any other result selects the update path.
            AlumniUser user = alumniUserService.queryDataByCardNumber(card_number);
            Integer collegeId=null;
            String collegeName=null;
            Integer gradeId=null;
            String gradeName=null;
            Integer professId=null;
            String professName=null;
            Integer classId=null;
            String className=null;
            // All four names go into one batch query. Fields missing from the profile are added as
            // null entries just as they are.
            List<String> orgNames=new ArrayList<>();
            orgNames.add(college);
            orgNames.add(grade);
            orgNames.add(profession);
            orgNames.add(classStr);
            // aos is the single candidate list for every level. The college is matched by name,
            // and each lower level is matched only by parent id within this list.
            List<AlumniOrg> aos=alumniOrgService.queryAlumniOrgsByName(orgNames);

            // Each level is resolved only when the level above produced a non-null, non-zero id.
            // Example: college found with id 5, grade found as an entry whose parent is 5,
            // profession blank and no entry under that grade. professId then stays null and class
            // lookup is skipped.
            if(StringUtils.hasText(college)){
                /**
                 * 获取院系信息
                 */
                String collegeStr=college;
                // Exact name match; if the batch returned several organisations with this name,
                // the first one in stream order wins.
                Optional<AlumniOrg> oCollege= aos.stream().filter(e->e.getName().equals(collegeStr)).findFirst();
                if (oCollege != null&&oCollege.isPresent())  {
                    collegeId=oCollege.get().getId();
                    collegeName=college;
                } else {
                    if(StringUtils.hasText(college)){
                        // A college not found is created, and insertOrg's return value is taken as
                        // its id; a null or zero return ends the chain at the check below.
                        AlumniOrg insertData=new AlumniOrg();
                        insertData.setParentId(1);//根级组织进行添加，默认院系
                        insertData.setName(college);
                        insertData.setTypeId(eOrgType.College.getValue());
                        collegeId = alumniOrgService.insertOrg(insertData);
                        collegeName=college;
                    }
                }
                if(collegeId!=null&&collegeId!=0){
                    /**
                     * 获取届别信息
                     */
                    int cid=collegeId;
                    // Takes the first fetched organisation whose parent is this college. gradeName
                    // comes from that stored organisation, not from the profile's grade text.
                    Optional<AlumniOrg> oG= aos.stream().filter(e->e.getParentId()==cid).findFirst();
                    if (oG != null&&oG.isPresent())  {
                        gradeId=oG.get().getId();
                        gradeName=oG.get().getName();
                    } else {
                        // A period is created only when the profile supplied grade text; otherwise
                        // gradeId stays null and the major and class levels are skipped.
                        if(StringUtils.hasText(grade)){
                            AlumniOrg insertData=new AlumniOrg();
                            insertData.setParentId(cid);
                            insertData.setName(grade);
                            insertData.setTypeId(eOrgType.Period.getValue());
                            gradeId = alumniOrgService.insertOrg(insertData);
                            gradeName=grade;
                        }
                    }

                    if(gradeId!=null&&gradeId!=0) {
                        /**
                         * 获取专业信息
                         */
                        int gid = gradeId;
                        // Same parent-id matching one level down: the first fetched entry under
                        // this period becomes the major, and its stored name is used.
                        Optional<AlumniOrg> pG = aos.stream().filter(e -> e.getParentId() == gid).findFirst();
                        if (pG != null && pG.isPresent()) {
                            professId = pG.get().getId();
                            professName = pG.get().getName();
                        } else {
                            if (StringUtils.hasText(profession)) {
                                AlumniOrg insertData = new AlumniOrg();
                                insertData.setParentId(gid);
                                insertData.setName(profession);
                                insertData.setTypeId(eOrgType.Major.getValue());
                                professId = alumniOrgService.insertOrg(insertData);
                                professName = profession;
                            }
                        }

                        if(professId!=null&&professId!=0){
                            /**
                             * 获取班级信息
                             */
                            int pid=professId;
                            // Last level: the first fetched entry under the major becomes the
                            // class. If none is found and classStr has text, a class is created
                            // under the major.
                            Optional<AlumniOrg> cG= aos.stream().filter(e->e.getParentId()==pid).findFirst();
                            if (cG != null&&cG.isPresent())  {
                                classId=cG.get().getId();
                                className= cG.get().getName();
                            } else {
                                if(StringUtils.hasText(classStr)){
                                    AlumniOrg insertData=new AlumniOrg();
                                    insertData.setParentId(pid);
                                    insertData.setName(classStr);
                                    insertData.setTypeId(eOrgType.ClassStr.getValue());
                                    classId = alumniOrgService.insertOrg(insertData);
                                    className=classStr;
                                }
                            }
                        }
                    }
                }
            }
            logger.info("微校授权校区："+campus);
            // The insert path stores whatever levels were resolved; ids and names for unresolved
            // levels stay null.
            if (user==null) {
                try {
                    user=new AlumniUser();
                    user.setName(user_name);
                    user.setCardNumber(card_number);
                    user.setCollegeId(collegeId);
                    user.setCollegeName(collegeName);
                    user.setPeriodId(gradeId);
                    user.setPeriodName(gradeName);
                    user.setMajorId(professId);
                    user.setMajorName(professName);
                    user.setClassId(classId);
                    user.setClassName(className);
                    user.setPhone(phone);
                    // The account type is set only on creation; the update path below leaves the
                    // stored type as it is.
                    user.setTypeId(eAccountType.User.getValue());
                    // insertAlumniUser's return value is used as the new id, so a value of zero or
                    // less is treated as a failed insert.
                    int newId= alumniUserService.insertAlumniUser(user);
                    if(newId<=0){
                        logger.info("微校授权失败，用户信息新增异常："+user_name+card_number);
                        // This redirect is sent before throwing, and the catch just below receives
                        // the throw.
                        response.sendRedirect(wxOpenidConfig.getIp()+"/#/pages/404/404/?message="+URLEncoder.encode("用户新增异常", "UTF-8"));
                        throw new Exception("微校授权失败！");
                    }
                    user.setId(newId);
                } catch (Exception e) {
                    /**
                     * 跳转404的页面地址
                     */
                    logger.info("微校授权异常信息："+e.getMessage());
                    // The insert-failure path has already redirected, and calling sendRedirect on
                    // a committed response throws IllegalStateException. A second redirect is
                    // therefore sent only when nothing has reached the client yet.
                    if(!response.isCommitted()){
                        response.sendRedirect(wxOpenidConfig.getIp()+"/#/pages/404/404/?message="+URLEncoder.encode("获取用户信息失败", "UTF-8"));
                    }
                    // Rethrown so the transaction rolls back the user insert and any organisations
                    // inserted above; the caller receives the exception rather than a result.
                    throw new Exception("微校授权失败！");
                }
            } else {
                // The update path overwrites organisation fields and phone with this login's
                // values, null included when a level was not resolved; name, card number and type
                // keep their stored values.
                user.setCollegeId(collegeId);
                user.setCollegeName(collegeName);
                user.setPeriodId(gradeId);
                user.setPeriodName(gradeName);
                user.setMajorId(professId);
                user.setMajorName(professName);
                user.setClassId(classId);
                user.setClassName(className);
                user.setPhone(phone);
                int num= alumniUserService.updateAlumniUser(user);
                // A count of zero or less redirects to 404 and throws, which rolls back the
                // organisations inserted during this login.
                if(num<=0){
                    logger.info("微校授权失败，用户信息更新异常："+user_name+card_number);
                    response.sendRedirect(wxOpenidConfig.getIp()+"/#/pages/404/404/?message="+URLEncoder.encode("用户更新异常", "UTF-8"));
                    throw new Exception("微校授权失败！");
                }
            }
            wxLoginVo wlv=new wxLoginVo();
            wlv.setUserId(user.getId());
            wlv.setUserName(user.getName());
            wlv.setCardNumber(user.getCardNumber());
            // Removes the "(+86)" prefix wherever it appears, e.g. "(+86)123" becomes "123"; a
            // null phone stays null.
            wlv.setUserPhone(user.getPhone()==null?null:user.getPhone().replace("(+86)",""));
            // A fixed value passed as the expiry argument of JWTUtil.getToken; account login
            // passes null instead.
            long expired=1471228928L;
            String token= JWTUtil.getToken(user,expired);
            wlv.setToken(token);
            logger.info("微校授权成功："+user_name+card_number);
            // urlstr is placed into the redirect exactly as received, followed by the token, both
            // after the hash route of the front end.
            response.sendRedirect(wxOpenidConfig.getIp()+"/#/pages/index/index/?urlstr="+urlstr+"&token="+token);
            // The body is written after the redirect has been issued, so a browser following the
            // redirect does not use it.
            return CommonResult.ok(wlv);
        }
        response.sendRedirect(wxOpenidConfig.getIp()+"/#/pages/404/404/?message="+URLEncoder.encode("获取用户信息失败", "UTF-8"));
        return CommonResult.fail("卡号为空，授权失败");
    }

    @Override
    @PassToken
    public void captcha(HttpServletResponse response, String uuid) throws IOException {
        // Headers are set before the image is generated, so a null image still leaves an empty
        // JPEG-typed response with no body.
        response.setHeader("Cache-Control", "no-store, no-cache");
        response.setContentType("image/jpeg");
        //获取图片验证码
        BufferedImage image = sysCaptchaService.getCaptcha(uuid);
        if(image==null){
            logger.info("验证码图片生成失败："+uuid);
            return;
        }
        ServletOutputStream out = response.getOutputStream();
        ImageIO.write(image, "jpg", out);
        // The stream is closed quietly, so a failure on close is not reported to the caller.
        IOUtils.closeQuietly(out);
    }

    @Override
    @PassToken
    public CommonResult queryReduce() {
        // Returns fixed text, with no lookup.
        return CommonResult.ok("当前系统版本为：1V");
    }

    @Override
    @PassToken
    public CommonResult account(@RequestBody  loginRequest lr, BindingResult bindingResult) {
        // Guards the body before validation so that a missing body yields a plain message rather
        // than an exception.
        if(lr==null){
            return CommonResult.fail("请传递参数");
        }
        if(bindingResult.hasErrors()){
            // paramUtils turns the binding errors into one message string, which is returned as
            // the failure text.
            String st= paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        // A missing account gets the combined account-or-password message; a wrong password gets
        // its own message below.
        AlumniUser result=alumniUserService.queryDataByAccount(lr.getAccount());
        if(result==null){
            return CommonResult.fail("账号或密码错误");
        }
        // Compares by encrypting the submitted password and matching the stored value, so stored
        // passwords must come from the same AesUtils.encrypt and it must give the same output for
        // the same input.
        String encPassword = AesUtils.encrypt(lr.getPassword());
        if(!encPassword.equals(result.getPassword())){
            return CommonResult.fail("密码错误");
        }

        // A null expiry is passed here; the TTL reported to the client comes from
        // JWTUtil.getExpired().
        String token=JWTUtil.getToken(result,null);
        LoginVO login=new LoginVO();
        login.setToken(token);
        login.setTokenTtl(JWTUtil.getExpired());
        login.setUserId(result.getId());
        login.setUserName(result.getName());
        login.setPhone(result.getPhone());
        return CommonResult.ok("登录成功",login);
    }

    @Override
    public CommonResult ChangePassword(Integer userId, changePasswordRequest cpr, BindingResult bindingResult) {
        if(bindingResult.hasErrors()){
            String st= paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        // New and confirm passwords are compared before any lookup, so a mismatch costs no
        // database call.
        if(!cpr.getNewPassword().equals(cpr.getConfirmPassword())){
            return CommonResult.fail("确认密码和新密码不一致！");
        }
        // The user id comes from the caller rather than the body. A missing user ends the call
        // before any password check.
        AlumniUser operateData= this.alumniUserService.getById(userId);
        if(operateData==null){
            return CommonResult.fail("当前账号不合法！");
        }

        // The old password is checked the same way as in account: encrypt, then compare with the
        // stored value.
        String encPassword = AesUtils.encrypt(cpr.getOldPassword());
        if(!encPassword.equals(operateData.getPassword())){
            return CommonResult.fail("原密码错误！");
        }
        // The encrypted new password is saved through the same update call used elsewhere, on the
        // full entity that was just loaded.
        operateData.setPassword(AesUtils.encrypt(cpr.getNewPassword()));
        int result=alumniUserService.updateAlumniUser(operateData);
        return result>0?CommonResult.ok("修改成功"):CommonResult.fail("修改失败");
    }

    @Override
    public CommonResult queryTypes() {
        // Builds one id/name pair per eApplyType constant, numbering from 1. With n constants the
        // ids are 1 through n, and each name comes from eApplyType.stringOf(i).
        List<ListDataVO> result=new ArrayList<>();
        for (int i = 1; i <= eApplyType.values().length; i++) {
                ListDataVO data=new ListDataVO();
                data.setId(i);
                data.setName(eApplyType.stringOf(i));
                result.add(data);
        }
        return CommonResult.ok(result);
    }

    @Override
    public CommonResult queryIinitiatedApply(int currentPage, int pageCount, Integer userId,int typeId,String keyword) {
        // The operator must exist; that user's name and phone fill every row, because these are
        // the operator's own applications.
        AlumniUser au=alumniUserService.queryDataById(userId);
        if(au==null){
            return CommonResult.fail("当前操作人已失效，无法查看数据");
        }
        // Starts from an empty MyBatis-Plus page so the wrapper has defaults. Every branch then
        // replaces its list and all four paging values with those of the service page.
        IPage<InitiatedPageVo> emptyPage=new Page<>();
        PageUtils<InitiatedPageVo> finallResult=new PageUtils<>(emptyPage);
        List<InitiatedPageVo> datas=new ArrayList<>();
        // Any typeId that matches none of the first four types falls through to the activity-image
        // branch.
        if(typeId==eApplyType.Org.getValue()){
            PageUtils<ApplyClubVo> pages =alumniClubApplyService.queryMyClubApplys(currentPage,pageCount,userId,keyword);
            for (ApplyClubVo pg:pages.getList()) {
                InitiatedPageVo data=new InitiatedPageVo();
                data.setId(pg.getId());
                data.setModelId(typeId);
                data.setModelName(eApplyType.stringOf(typeId));
                data.setUserName(au.getName());
                data.setPhone(au.getPhone());
                // For organisation applications, the org column shows the club name from the
                // application.
                data.setOrgName(pg.getName());
                data.setIsPass(pg.getIsPass());
                data.setPassName(ePassType.stringOf(pg.getIsPass()));
                data.setCreateTime(pg.getCreateTime());
                datas.add(data);
            }
            finallResult.setList(datas);
            finallResult.setTotalPage(pages.getTotalPage());
            finallResult.setPageSize(pages.getPageSize());
            finallResult.setCurrentPage(pages.getCurrentPage());
            finallResult.setTotalCount(pages.getTotalCount());
        }else if(typeId==eApplyType.Activity.getValue()){
            PageUtils<AlumniMyActivityPageVo> pages =alumniActivityService.queryMyActivityApplyPages(currentPage,pageCount,userId,keyword);
            for (AlumniMyActivityPageVo pg:pages.getList()) {
                InitiatedPageVo data=new InitiatedPageVo();
                data.setId(pg.getId());
                data.setModelId(typeId);
                data.setModelName(eApplyType.stringOf(typeId));
                data.setUserName(au.getName());
                data.setPhone(au.getPhone());
                data.setOrgName(pg.getOrgName());
                data.setIsPass(pg.getIsPass());
                data.setPassName(ePassType.stringOf(pg.getIsPass()));
                // Activity and image pages return a Date, which is formatted here; the other
                // branches pass their createTime through as it is.
                data.setCreateTime(TimeExchange.DateToString(pg.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
                datas.add(data);
            }
            finallResult.setList(datas);
            finallResult.setTotalPage(pages.getTotalPage());
            finallResult.setPageSize(pages.getPageSize());
            finallResult.setCurrentPage(pages.getCurrentPage());
            finallResult.setTotalCount(pages.getTotalCount());
        }else if(typeId==eApplyType.Endorse.getValue()){
            PageUtils<ApplicationRecordPageVo> pages =alumniEndorseService.applicationMyRecordDatas(currentPage,pageCount,userId,keyword);
            for (ApplicationRecordPageVo pg:pages.getList()) {
                InitiatedPageVo data=new InitiatedPageVo();
                data.setId(pg.getId());
                data.setModelId(typeId);
                data.setModelName(eApplyType.stringOf(typeId));
                data.setUserName(au.getName());
                data.setPhone(au.getPhone());
                // Endorsement and both image branches show the operator's current org name, not
                // one stored with the application.
                data.setOrgName(au.getOrgName());
                data.setIsPass(pg.getIsPass());
                data.setPassName(ePassType.stringOf(pg.getIsPass()));
                data.setCreateTime(pg.getCreateTime());
                datas.add(data);
            }
            finallResult.setList(datas);
            finallResult.setTotalPage(pages.getTotalPage());
            finallResult.setPageSize(pages.getPageSize());
            finallResult.setCurrentPage(pages.getCurrentPage());
            finallResult.setTotalCount(pages.getTotalCount());
        }else if(typeId==eApplyType.Image.getValue()){
            PageUtils<ImageMyPageVo> pages =alumniImageService.imageMyApplyPageDatas(currentPage,pageCount,userId,keyword);
            for (ImageMyPageVo pg:pages.getList()) {
                InitiatedPageVo data=new InitiatedPageVo();
                data.setId(pg.getId());
                data.setModelId(typeId);
                data.setModelName(eApplyType.stringOf(typeId));
                data.setUserName(au.getName());
                data.setPhone(au.getPhone());
                data.setOrgName(au.getOrgName());
                data.setIsPass(pg.getIsPass());
                data.setPassName(ePassType.stringOf(pg.getIsPass()));
                data.setCreateTime(TimeExchange.DateToString(pg.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
                datas.add(data);
            }
            finallResult.setList(datas);
            finallResult.setTotalPage(pages.getTotalPage());
            finallResult.setPageSize(pages.getPageSize());
            finallResult.setCurrentPage(pages.getCurrentPage());
            finallResult.setTotalCount(pages.getTotalCount());
        }else{
            PageUtils<ActivityMyImageApplyVo> pages =activityImageService.activityMyImagePageDatas(currentPage,pageCount,userId,keyword);
            for (ActivityMyImageApplyVo pg:pages.getList()) {
                InitiatedPageVo data=new InitiatedPageVo();
                data.setId(pg.getId());
                data.setModelId(typeId);
                data.setModelName(eApplyType.stringOf(typeId));
                data.setUserName(au.getName());
                data.setPhone(au.getPhone());
                data.setOrgName(au.getOrgName());
                data.setIsPass(pg.getIsPass());
                data.setPassName(ePassType.stringOf(pg.getIsPass()));
                data.setCreateTime(pg.getCreateTime());
                datas.add(data);
            }
            finallResult.setList(datas);
            finallResult.setTotalPage(pages.getTotalPage());
            finallResult.setPageSize(pages.getPageSize());
            finallResult.setCurrentPage(pages.getCurrentPage());
            finallResult.setTotalCount(pages.getTotalCount());
        }
        return CommonResult.ok(finallResult);
    }

    @Override
    public CommonResult queryIapproveApply(int currentPage, int pageCount, Integer userId, int typeId, String keyword) {
        // The operator is looked up first; its role decides whether the list below is filtered by
        // approver.
        AlumniUser au=alumniUserService.queryDataById(userId);
        if(au==null){
            return CommonResult.fail("当前操作人已失效，无法查看数据");
        }
        // When the role is Super, userId becomes null and is passed to each service as null.
        if(au.getRoleId()!=null&&au.getRoleId()==eRoleType.Super.getValue()){
            userId=null;//超级管理员拥有所有审核单的查看的权利
        }
        // Filled the same way as in the initiator listing: each branch copies the list and all
        // four paging values from its service page.
        IPage<ApprovePageVo> emptyPage=new Page<>();
        PageUtils<ApprovePageVo> finallResult=new PageUtils<>(emptyPage);
        List<ApprovePageVo> datas=new ArrayList<>();
        if(typeId==eApplyType.Org.getValue()){
            PageUtils<ApplyClubVo> pages =alumniClubApplyService.queryApproveClubApplys(currentPage,pageCount,userId,keyword);

            for (ApplyClubVo pg:pages.getList()) {
                // One user query per row. createUser is parsed with Integer.valueOf, so a
                // non-numeric value throws NumberFormatException. A missing creator becomes an
                // empty AlumniUser, which leaves name and phone null.
                AlumniUser cu=Optional.ofNullable(alumniUserService.queryDataById(Integer.valueOf(pg.getCreateUser()))).orElse(new AlumniUser());
                ApprovePageVo data=new ApprovePageVo();
                data.setId(pg.getId());
                data.setModelId(typeId);
                data.setModelName(eApplyType.stringOf(typeId));
                data.setUserName(cu.getName());
                data.setPhone(cu.getPhone());
                data.setOrgName(pg.getName());
                data.setIsPass(pg.getIsPass());
                String collegeName=cu.getCollegeName()==null?"":cu.getCollegeName();
                String periodName=cu.getPeriodName()==null?"":"/"+cu.getPeriodName();
                String majorName=cu.getMajorName()==null?"":"/"+cu.getMajorName();
                String className=cu.getClassName()==null?"":"/"+cu.getClassName();
                // Joins the creator's levels with "/". Example: college "A", period "2018", major
                // null, class "1" gives "A/2018/1". A null college with period "2018" gives
                // "/2018".
                data.setCollegeName(collegeName+""+periodName+""+majorName+""+className);
                data.setPassName(ePassType.stringOf(pg.getIsPass()));
                data.setCreateTime(pg.getCreateTime());
                datas.add(data);
            }
            finallResult.setList(datas);
            finallResult.setTotalPage(pages.getTotalPage());
            finallResult.setPageSize(pages.getPageSize());
            finallResult.setCurrentPage(pages.getCurrentPage());
            finallResult.setTotalCount(pages.getTotalCount());
        }else if(typeId==eApplyType.Activity.getValue()){
            PageUtils<AlumniMyActivityPageVo> pages =alumniActivityService.queryApproveActivityApplyPages(currentPage,pageCount,userId,keyword);
            for (AlumniMyActivityPageVo pg:pages.getList()) {
                AlumniUser cu=Optional.ofNullable(alumniUserService.queryDataById(Integer.valueOf(pg.getCreateUser()))).orElse(new AlumniUser());
                ApprovePageVo data=new ApprovePageVo();
                data.setId(pg.getId());
                data.setModelId(typeId);
                data.setModelName(eApplyType.stringOf(typeId));
                data.setUserName(cu.getName());
                data.setPhone(cu.getPhone());
                data.setOrgName(pg.getOrgName());
                // Theme is filled only for activities and activity images, the two kinds whose
                // page VOs carry one.
                data.setTheme(pg.getTheme());
                data.setIsPass(pg.getIsPass());
                String collegeName=cu.getCollegeName()==null?"":cu.getCollegeName();
                String periodName=cu.getPeriodName()==null?"":"/"+cu.getPeriodName();
                String majorName=cu.getMajorName()==null?"":"/"+cu.getMajorName();
                String className=cu.getClassName()==null?"":"/"+cu.getClassName();
                data.setCollegeName(collegeName+""+periodName+""+majorName+""+className);
                data.setPassName(ePassType.stringOf(pg.getIsPass()));
                data.setCreateTime(TimeExchange.DateToString(pg.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
                datas.add(data);
            }
            finallResult.setList(datas);
            finallResult.setTotalPage(pages.getTotalPage());
            finallResult.setPageSize(pages.getPageSize());
            finallResult.setCurrentPage(pages.getCurrentPage());
            finallResult.setTotalCount(pages.getTotalCount());
        }else if(typeId==eApplyType.Endorse.getValue()){
            PageUtils<ApplicationRecordPageVo> pages =alumniEndorseService.applicationApproveRecordDatas(currentPage,pageCount,userId,keyword);
            for (ApplicationRecordPageVo pg:pages.getList()) {
                AlumniUser cu=Optional.ofNullable(alumniUserService.queryDataById(Integer.valueOf(pg.getCreateUser()))).orElse(new AlumniUser());
                ApprovePageVo data=new ApprovePageVo();
                data.setId(pg.getId());
                data.setModelId(typeId);
                data.setModelName(eApplyType.stringOf(typeId));
                data.setUserName(cu.getName());
                data.setPhone(cu.getPhone());
                // Endorsement and both image branches show the creator's current org name.
                data.setOrgName(cu.getOrgName());
                data.setIsPass(pg.getIsPass());
                String collegeName=cu.getCollegeName()==null?"":cu.getCollegeName();
                String periodName=cu.getPeriodName()==null?"":"/"+cu.getPeriodName();
                String majorName=cu.getMajorName()==null?"":"/"+cu.getMajorName();
                String className=cu.getClassName()==null?"":"/"+cu.getClassName();
                data.setCollegeName(collegeName+""+periodName+""+majorName+""+className);
                data.setPassName(ePassType.stringOf(pg.getIsPass()));
                data.setCreateTime(pg.getCreateTime());
                datas.add(data);
            }
            finallResult.setList(datas);
            finallResult.setTotalPage(pages.getTotalPage());
            finallResult.setPageSize(pages.getPageSize());
            finallResult.setCurrentPage(pages.getCurrentPage());
            finallResult.setTotalCount(pages.getTotalCount());
        }else if(typeId==eApplyType.Image.getValue()){
            PageUtils<ImageMyPageVo> pages =alumniImageService.imageApproveApplyPageDatas(currentPage,pageCount,userId,keyword);
            for (ImageMyPageVo pg:pages.getList()) {
                AlumniUser cu=Optional.ofNullable(alumniUserService.queryDataById(Integer.valueOf(pg.getCreateUser()))).orElse(new AlumniUser());
                ApprovePageVo data=new ApprovePageVo();
                data.setId(pg.getId());
                data.setModelId(typeId);
                data.setModelName(eApplyType.stringOf(typeId));
                data.setUserName(cu.getName());
                data.setPhone(cu.getPhone());
                data.setOrgName(cu.getOrgName());
                data.setIsPass(pg.getIsPass());
                String collegeName=cu.getCollegeName()==null?"":cu.getCollegeName();
                String periodName=cu.getPeriodName()==null?"":"/"+cu.getPeriodName();
                String majorName=cu.getMajorName()==null?"":"/"+cu.getMajorName();
                String className=cu.getClassName()==null?"":"/"+cu.getClassName();
                data.setCollegeName(collegeName+""+periodName+""+majorName+""+className);
                data.setPassName(ePassType.stringOf(pg.getIsPass()));
                data.setCreateTime(TimeExchange.DateToString(pg.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
                datas.add(data);
            }
            finallResult.setList(datas);
            finallResult.setTotalPage(pages.getTotalPage());
            finallResult.setPageSize(pages.getPageSize());
            finallResult.setCurrentPage(pages.getCurrentPage());
            finallResult.setTotalCount(pages.getTotalCount());
        }else{
            PageUtils<ActivityMyImageApplyVo> pages =activityImageService.activityApproveImagePageDatas(currentPage,pageCount,userId,keyword);
            for (ActivityMyImageApplyVo pg:pages.getList()) {
                AlumniUser cu=Optional.ofNullable(alumniUserService.queryDataById(Integer.valueOf(pg.getCreateUser()))).orElse(new AlumniUser());
                ApprovePageVo data=new ApprovePageVo();
                data.setId(pg.getId());
                data.setModelId(typeId);
                data.setModelName(eApplyType.stringOf(typeId));
                data.setUserName(cu.getName());
                data.setPhone(cu.getPhone());
                data.setOrgName(cu.getOrgName());
                data.setTheme(pg.getTheme());
                data.setIsPass(pg.getIsPass());
                String collegeName=cu.getCollegeName()==null?"":cu.getCollegeName();
                String periodName=cu.getPeriodName()==null?"":"/"+cu.getPeriodName();
                String majorName=cu.getMajorName()==null?"":"/"+cu.getMajorName();
                String className=cu.getClassName()==null?"":"/"+cu.getClassName();
                data.setCollegeName(collegeName+""+periodName+""+majorName+""+className);
                data.setPassName(ePassType.stringOf(pg.getIsPass()));
                data.setCreateTime(pg.getCreateTime());
                datas.add(data);
            }
            finallResult.setList(datas);
            finallResult.setTotalPage(pages.getTotalPage());
            finallResult.setPageSize(pages.getPageSize());
            finallResult.setCurrentPage(pages.getCurrentPage());
            finallResult.setTotalCount(pages.getTotalCount());
        }
        return CommonResult.ok(finallResult);
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public CommonResult toExamineData(Integer userId,int typeId,int id, int isPass, String passValue) throws Exception {
        // Every branch runs its checks in a fixed order before any write, and each failed check
        // returns a failure without throwing. Only thrown exceptions roll back the transaction, so
        // a returned failure commits whatever was already written.
        if(typeId==eApplyType.Org.getValue()){
            // A rejection must carry a non-blank opinion; any other decision value is accepted
            // with or without one.
            if((isPass==ePassType.Rejected.getValue())&&
                    !StringUtils.hasText(passValue)){
                return CommonResult.fail("审批意见必填");
            }
            AlumniUser au=alumniUserService.queryDataById(userId);
            if(au==null){
                return CommonResult.fail("当前操作人已失效，无法进行审核操作");
            }
            AlumniClubApply aca=alumniClubApplyService.queryDataById(id);
            if(aca==null){
                return CommonResult.fail("组织审核数据已失效，无法进行审核操作");
            }
            // Only pending records may be reviewed; intValue unboxes, so a record with a null
            // status throws here.
            if(aca.getIsPass().intValue()!=ePassType.Approval.getValue()){
                return CommonResult.fail("只有待审核数据能被审核");
            }
            // createUser is stored as a string and parsed to an id, so a non-numeric value throws
            // NumberFormatException.
            AlumniUser cau=alumniUserService.queryDataById(Integer.valueOf(aca.getCreateUser()));
            if(cau==null){
                return CommonResult.fail("申请人已失效，无法审核");
            }

            // applyUser is split on commas and compared as strings. Example: "3,7,12" admits
            // userId 7. "3, 7" yields " 7", so userId 7 would be refused.
            List<String> userIds= Arrays.asList(aca.getApplyUser().split(","));
            if(userIds==null||userIds.size()<=0){
                return CommonResult.fail("当前操作人无法操作此审核单");
            }
            if(!userIds.contains(String.valueOf(userId))){
                return CommonResult.fail("当前操作人无法操作此审核单");
            }
            // The club must still exist even for a rejection, since its id and name are copied
            // onto the applicant when the application passes.
            AlumniClub ac=alumniClubService.queryDataById(aca.getClubId());
            if(ac==null){
                return CommonResult.fail("组织数据已失效，无法进行审核操作");
            }
            // Only a passing decision moves the applicant into the club; on a rejection the
            // applicant record is still written back unchanged below.
            if(isPass==ePassType.Passed.getValue()){
                cau.setOrgId(ac.getId());//审核通过的情况下
                cau.setOrgName(ac.getName());
            }
            aca.setIsPass(isPass);
            aca.setPassValue(passValue);
            // Both writes share this try. Any failure is logged and replaced by a generic
            // exception, so the transaction rolls back both the application and the user update.
            try {
                int result=alumniClubApplyService.updateAlumniClubApply(aca);
                if(result<=0){
                    logger.info("审核更新失败，审核失败！");
                    throw new Exception("审核更新失败，审核失败！");
                }
                int updateUser=alumniUserService.updateAlumniUser(cau);
                if(updateUser<=0){
                    logger.info("用户更新失败，审核失败！");
                    throw new Exception("用户更新失败，审核失败！");
                }
            }catch (Exception e){
                logger.info("入会审核组织异常信息："+e.getMessage());
                throw new Exception("入会审核失败！");
            }
            List<String> cardnumbers=new ArrayList<>();
            cardnumbers.add(cau.getCardNumber());
            String content=cau.getName()+"，"+"申请加入组织名称 "+ac.getName()+"。"+ePassType.stringOf(aca.getIsPass());
            // The notice is sent after the writes but inside the transaction; a failed send is
            // only logged and does not undo the review.
            CommonResult sendMessage= weiXiaoUtil.sendNotice(cardnumbers,"加入组织审核结果","加入组织审核结果",content,null);
            if(!sendMessage.getCode().equals("200")){
                logger.info("微校通知发送失败，cardnumber："+ JSON.toJSON(cardnumbers)+"，Content："+content+"，id"+id);
            }
        } else if(typeId==eApplyType.Activity.getValue()){
            if((isPass==ePassType.Rejected.getValue())&&
                    !StringUtils.hasText(passValue)){
                return CommonResult.fail("审批意见必填");
            }
            AlumniUser au=alumniUserService.queryDataById(userId);
            if(au==null){
                return CommonResult.fail("当前操作人已失效，无法进行审核操作");
            }
            // The activity branch checks pending status before loading the applicant; the
            // endorsement and image branches load the applicant first.
            AlumniActivity aa=alumniActivityService.queryDataById(id);
            if(aa==null){
                return CommonResult.fail("活动数据已失效，无法进行审核操作");
            }
            if(aa.getIsPass().intValue()!=ePassType.Approval.getValue()){
                return CommonResult.fail("只有待审核数据能被审核");
            }
            AlumniUser cau=alumniUserService.queryDataById(Integer.valueOf(aa.getCreateUser()));
            if(cau==null){
                return CommonResult.fail("申请人已失效，无法审核");
            }

            List<String> userIds= Arrays.asList(aa.getApplyUser().split(","));
            if(userIds==null||userIds.size()<=0){
                return CommonResult.fail("当前操作人无法操作此审核单");
            }
            if(!userIds.contains(String.valueOf(userId))){
                return CommonResult.fail("当前操作人无法操作此审核单");
            }
            aa.setIsPass(isPass);
            // Activity and endorsement reviews record a pass time; neither image branch sets one.
            aa.setPassTime(new Date());
            aa.setPassValue(passValue);
            int result=alumniActivityService.updateAlumniActivity(aa);
            // An update count of zero or less returns a failure instead of throwing, and the
            // notice is then not sent.
            if(result<=0){
                return CommonResult.fail("审核失败");
            }

            List<String> cardnumbers=new ArrayList<>();
            cardnumbers.add(cau.getCardNumber());
            // The notice text ends with the display name of the new status, read back from the
            // record after it was set.
            String content=cau.getName()+"，"+aa.getTheme()+"活动。"+ePassType.stringOf(aa.getIsPass());
            CommonResult sendMessage= weiXiaoUtil.sendNotice(cardnumbers,"活动审核结果","活动审核结果",content,null);
            if(!sendMessage.getCode().equals("200")){
                logger.info("微校通知发送失败，cardnumber："+ JSON.toJSON(cardnumbers)+"，Content："+content+"，id"+id);
            }
        } else if(typeId==eApplyType.Endorse.getValue()){
            if((isPass==ePassType.Rejected.getValue())&&
                    !StringUtils.hasText(passValue)){
                return CommonResult.fail("审批意见必填");
            }
            AlumniUser au=alumniUserService.queryDataById(userId);
            if(au==null){
                return CommonResult.fail("当前操作人已失效，无法进行审核操作");
            }
            AlumniEndorse ae=alumniEndorseService.queryDataById(id);
            if(ae==null){
                return CommonResult.fail("母校代言审核数据已失效，无法进行审核操作");
            }
            // The applicant must exist before the pending check here, so a stale applicant is
            // reported even for a record that was already reviewed.
            AlumniUser cau=alumniUserService.queryDataById(Integer.valueOf(ae.getCreateUser()));
            if(cau==null){
                return CommonResult.fail("申请人已失效，无法审核");
            }
            if(ae.getIsPass().intValue()!=ePassType.Approval.getValue()){
                return CommonResult.fail("只有待审核数据能被审核");
            }
            List<String> userIds= Arrays.asList(ae.getApplyUser().split(","));
            if(userIds==null||userIds.size()<=0){
                return CommonResult.fail("当前操作人无法操作此审核单");
            }
            if(!userIds.contains(String.valueOf(userId))){
                return CommonResult.fail("当前操作人无法操作此审核单");
            }
            ae.setIsPass(isPass);
            ae.setPassTime(new Date());
            ae.setPassValue(passValue);
            int result=alumniEndorseService.updateAlumniEndorse(ae);
            if(result<=0){
                return CommonResult.fail("审核失败");
            }

            List<String> cardnumbers=new ArrayList<>();
            cardnumbers.add(cau.getCardNumber());
            // The endorsement notice names only the applicant and the resulting status.
            String content=cau.getName()+"，"+"母校代言。"+ePassType.stringOf(ae.getIsPass());
            CommonResult sendMessage= weiXiaoUtil.sendNotice(cardnumbers,"母校代言审核结果","母校代言审核结果",content,null);
            if(!sendMessage.getCode().equals("200")){
                logger.info("微校通知发送失败，cardnumber："+ JSON.toJSON(cardnumbers)+"，Content："+content+"，id"+id);
            }
        }else if(typeId==eApplyType.Image.getValue()){
            if((isPass==ePassType.Rejected.getValue())&&
                    !StringUtils.hasText(passValue)){
                return CommonResult.fail("审批意见必填");
            }
            AlumniUser au=alumniUserService.queryDataById(userId);
            if(au==null){
                return CommonResult.fail("当前操作人已失效，无法进行审核操作");
            }
            AlumniImage ai=alumniImageService.queryDataById(id);
            if(ai==null){
                return CommonResult.fail("校友相册审核数据已失效，无法进行审核操作");
            }
            AlumniUser cau=alumniUserService.queryDataById(Integer.valueOf(ai.getCreateUser()));
            if(cau==null){
                return CommonResult.fail("申请人已失效，无法审核");
            }
            if(ai.getIsPass().intValue()!=ePassType.Approval.getValue()){
                return CommonResult.fail("只有待审核数据能被审核");
            }
            List<String> userIds= Arrays.asList(ai.getApplyUser().split(","));
            if(userIds==null||userIds.size()<=0){
                return CommonResult.fail("当前操作人无法操作此审核单");
            }
            if(!userIds.contains(String.valueOf(userId))){
                return CommonResult.fail("当前操作人无法操作此审核单");
            }
            ai.setIsPass(isPass);
            ai.setPassValue(passValue);
            int result=alumniImageService.updateAlumniImage(ai);
            if(result<=0){
                return CommonResult.fail("审核失败");
            }

            List<String> cardnumbers=new ArrayList<>();
            cardnumbers.add(cau.getCardNumber());
            // The album notice includes the category name stored on the record.
            String content=cau.getName()+"，"+"相册分类为 "+ai.getCategoryName()+"。"+ePassType.stringOf(ai.getIsPass());
            CommonResult sendMessage= weiXiaoUtil.sendNotice(cardnumbers,"校友相册审核结果","校友相册审核结果",content,null);
            if(!sendMessage.getCode().equals("200")){
                logger.info("微校通知发送失败，cardnumber："+ JSON.toJSON(cardnumbers)+"，Content："+content+"，id"+id);
            }
        }else{
            // Any typeId not matched above is reviewed as an activity image, with the same checks
            // as the other branches.
            if((isPass==ePassType.Rejected.getValue())&&
                    !StringUtils.hasText(passValue)){
                return CommonResult.fail("审批意见必填");
            }
            AlumniUser au=alumniUserService.queryDataById(userId);
            if(au==null){
                return CommonResult.fail("当前操作人已失效，无法进行审核操作");
            }
            ActivityImage ai=activityImageService.queryDataById(id);
            if(ai==null){
                return CommonResult.fail("活动相册审核数据已失效，无法进行审核操作");
            }
            AlumniUser cau=alumniUserService.queryDataById(Integer.valueOf(ai.getCreateUser()));
            if(cau==null){
                return CommonResult.fail("申请人已失效，无法审核");
            }
            if(ai.getIsPass().intValue()!=ePassType.Approval.getValue()){
                return CommonResult.fail("只有待审核数据能被审核");
            }
            List<String> userIds= Arrays.asList(ai.getApplyUser().split(","));
            if(userIds==null||userIds.size()<=0){
                return CommonResult.fail("当前操作人无法操作此审核单");
            }
            if(!userIds.contains(String.valueOf(userId))){
                return CommonResult.fail("当前操作人无法操作此审核单");
            }
            ai.setIsPass(isPass);
            ai.setPassValue(passValue);
            // This branch writes the decision but sends no notice to the applicant.
            int result=activityImageService.updateActivityImage(ai);
            if(result<=0){
                return CommonResult.fail("审核失败");
            }

        }
        // The same success message is returned for every type once its branch finishes without
        // returning early.
        return CommonResult.ok("操作成功");
    }

}
