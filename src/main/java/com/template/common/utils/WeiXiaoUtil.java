/*
 * Wraps a remote school-platform HTTP API in a Spring component that sends notices, imports an
 * organization tree and looks up users. Each public call first runs getApplicationToken, which
 * reuses a stored token from WxAccessTokenService while it is still valid and otherwise fetches a
 * new one through doGetApplicationToken and stores it with its expiry time. Every request posts a
 * map of parameters with a fresh RestTemplate and reads the body as text. Exceptions inside each
 * try block become CommonResult.fail, so callers get a result instead of an exception. queryOrgs
 * merges the fetched tree into AlumniOrg rows, adding only IDs not already stored.
 */
package com.template.common.utils;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.template.config.WxOpenidConfig;
import com.template.model.enumModel.eOrgType;
import com.template.model.pojo.AlumniOrg;
import com.template.model.pojo.WxAccessToken;
import com.template.model.response.organizationPageResponse;
import com.template.model.result.CommonResult;
import com.template.model.result.Wx_user;
import com.template.services.AlumniOrgService;
import com.template.services.WxAccessTokenService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class WeiXiaoUtil {

    @Autowired
    private WxOpenidConfig wxOpenidConfig;
    @Autowired
    private WxAccessTokenService wxAccessTokenService;
    @Autowired
    private AlumniOrgService alumniOrgService;

    /**
     * Returns the access_token value that the other methods append to their request URLs. It calls
     * the remote token endpoint only when the stored-token lookup returns nothing, and each new
     * token is inserted as a row.
     */
    public String getApplicationToken(){
        //首先判断数据库中是否有当前有效的 access key
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar nowTime = Calendar.getInstance();
        // The lookup gets a moment one minute past now, so a token is judged against that later
        // time and is renewed a little early. For example, at 10:00:00 the query date is 10:01:00.
        nowTime.add(Calendar.MINUTE, 1); //将当前时间往后加一分钟，提前更新
        String dateNow = sdf.format(nowTime.getTime());
        System.out.println();
        WxAccessToken aData = wxAccessTokenService.getAccessTokenByDate(dateNow);
        if (aData != null){
            return aData.getAccessToken();
        }else {
            //没有调用api获取
            Map<String, Object> jsonMap = doGetApplicationToken();
            // The token response must contain both access_token and expires_in. A missing key
            // makes get return null, and toString then throws.
            String accessToken = jsonMap.get("access_token").toString();
            String expiresIn = jsonMap.get("expires_in").toString();
            System.out.println("expires_in："+expiresIn);
            //存入数据表
            aData = new WxAccessToken();
            aData.setAccessToken(accessToken);
            Calendar newTime = Calendar.getInstance();
            // expires_in is read as a whole number of seconds from now. For example, 7200 stores
            // an expiry two hours after the fetch. A value that is not integer text makes
            // Integer.valueOf throw.
            newTime.add(Calendar.SECOND, Integer.valueOf(expiresIn)); //将当前时间往后 expiresIn 秒
            aData.setExpiresTime(newTime.getTime());
            wxAccessTokenService.insertwxAccessToken(aData);
            return accessToken;
        }
    }

    public CommonResult sendNotice(List<String> cards, String digest, String title, String content, List<String> customs){
        // The token is fetched before the try block, so an exception raised while getting it
        // leaves this method instead of becoming a fail result.
        String uri = wxOpenidConfig.getHost() + "/cgi-bin/notice/send?access_token=" + getApplicationToken();
        Map<String, String> params = new HashMap<>();

        try {
            ObjectMapper mapper = new ObjectMapper();
            // cards and customs are serialized into JSON array strings. The field value is
            // therefore text such as ["a","b"], not a nested array.
            params.put("cards", mapper.writeValueAsString(cards));
            params.put("title", title);
            params.put("content", content);
            params.put("sender", "校友生态系统");
            params.put("digest", digest);
            //若有链接显示
            if (customs != null && customs.size() == 2){
                params.put("customs", mapper.writeValueAsString(customs));
            }

            RestTemplate client = new RestTemplate();
            ResponseEntity<String> response = client.postForEntity(uri, params, String.class);
            String body = response.getBody();
            System.out.println("微校发送通知返回结果：" + body);
            // The response body is only printed, not parsed. ok is returned whenever the POST
            // completes without throwing.
            return CommonResult.ok("操作成功");
        }catch (Exception e){
            System.out.println("微校发送通知错误：" + e.getMessage());
            return CommonResult.fail("操作失败");
        }
    }

    // 部门组织结构统一并存放数据表中
    public CommonResult queryOrgs(){
        // Builds an organization hierarchy from the remote list and saves the entries that are not
        // yet stored. It is called without arguments and reports only success or failure.
        String uri = wxOpenidConfig.getHost() + "/cgi-bin/user/org-edu-list?access_token=" + getApplicationToken();
        Map<String, String> params = new HashMap<>();

        try {
            params.put("page", "1");
            // Only one page of up to 5000 organizations is requested. Entries beyond that page are
            // not seen by the loops below.
            params.put("page_size", "5000");
            RestTemplate client = new RestTemplate();
            ResponseEntity<String> response = client.postForEntity(uri, params, String.class);
            String body = response.getBody();
            System.out.println("获取部门组织返回结果：" + body);
            JSONObject jsonObject = JSONObject.parseObject(body);
            //将其返回内容转换成 org集合 的json数组
            JSONArray jsonArray = jsonObject.getJSONArray("organization");
            List<organizationPageResponse> orgs = jsonArray.toJavaList(organizationPageResponse.class);

            //对接口中获取的组织架构进行分级存储
            //获取数据表中部门组织
            List<AlumniOrg> orgDatas = alumniOrgService.queryAlumniOrg();

            //逐级检查组织类型并存入数据表【若已存在则跳过】
            List<AlumniOrg> aos = new ArrayList<>();
            //【此处添加信息分层】初步确定组织ID，由于其父级比较特殊需要先设定
            List<Integer> ids = new ArrayList<>();
            // Two fixed root IDs start the walk. A root is saved with type 0 only when it is
            // missing from the table but present in the response.
            ids.add(781933);
            ids.add(573084); //实验信息分层
            for (Integer id : ids){
                // IDs are compared as int values, so a null id on either side throws and ends in
                // the catch block.
                Optional<AlumniOrg> existParent = orgDatas.stream().filter(e->e.getId().intValue() == id.intValue()).findFirst();
                if (existParent == null || !existParent.isPresent()){
                    //判断信息分层是否在接口数据中
                    Optional<organizationPageResponse> parentOrg = orgs.stream().filter(e->e.getId().intValue() == id.intValue()).findFirst();
                    if (parentOrg != null && parentOrg.isPresent()){
                        AlumniOrg fao = new AlumniOrg();
                        fao.setId(parentOrg.get().getId());
                        fao.setName(parentOrg.get().getName());
                        fao.setParentId(parentOrg.get().getParent_id());
                        fao.setTypeId(0);
                        aos.add(fao);
                    }
                }
                //遍历，不存在这保存数据库
                List<organizationPageResponse> firstOrgs = orgs.stream().filter(e->e.getParent_id().intValue() == id.intValue()).collect(Collectors.toList());
                for (organizationPageResponse fo : firstOrgs){
                    // Each existence check scans the whole stored list, and every child lookup
                    // scans the whole response. Work therefore grows with both sizes at each
                    // level.
                    long existCount = orgDatas.stream().filter(e->e.getId().intValue() == fo.getId().intValue()).count();
                    // An org that is already stored is not re-added, but the walk still descends
                    // into it so that new children below it are found.
                    if (existCount <= 0){
                        AlumniOrg fao = new AlumniOrg();
                        fao.setId(fo.getId());
                        fao.setName(fo.getName());
                        fao.setParentId(fo.getParent_id());
                        fao.setTypeId(eOrgType.College.getValue());
                        aos.add(fao);
                    }
                    //循环获取学院下级组织
                    List<organizationPageResponse> SecordOrgs = orgs.stream().filter(e->e.getParent_id().intValue() == fo.getId().intValue()).collect(Collectors.toList());
                    for (organizationPageResponse so : SecordOrgs){
                        long sexistCount = orgDatas.stream().filter(e->e.getId().intValue() == so.getId().intValue()).count();
                        if (sexistCount <= 0){
                            AlumniOrg sao = new AlumniOrg();
                            sao.setId(so.getId());
                            sao.setName(so.getName());
                            sao.setParentId(so.getParent_id());
                            sao.setTypeId(eOrgType.Period.getValue());
                            aos.add(sao);
                        }
                        //循环获取届次下级组织
                        List<organizationPageResponse> ThirdOrgs = orgs.stream().filter(e->e.getParent_id().intValue() == so.getId().intValue()).collect(Collectors.toList());
                        for (organizationPageResponse to : ThirdOrgs){
                            long texistCount = orgDatas.stream().filter(e->e.getId().intValue() == to.getId().intValue()).count();
                            if (texistCount <= 0){
                                AlumniOrg tao = new AlumniOrg();
                                tao.setId(to.getId());
                                tao.setName(to.getName());
                                tao.setParentId(to.getParent_id());
                                tao.setTypeId(eOrgType.Major.getValue());
                                aos.add(tao);
                            }
                            //循环获取专业下级班级
                            List<organizationPageResponse> FourthOrgs = orgs.stream().filter(e->e.getParent_id().intValue() == to.getId().intValue()).collect(Collectors.toList());
                            for (organizationPageResponse foo : FourthOrgs){
                                long fexistCount = orgDatas.stream().filter(e->e.getId().intValue() == foo.getId().intValue()).count();
                                if (fexistCount <= 0){
                                    AlumniOrg foao = new AlumniOrg();
                                    foao.setId(foo.getId());
                                    foao.setName(foo.getName());
                                    foao.setParentId(foo.getParent_id());
                                    foao.setTypeId(eOrgType.ClassStr.getValue());
                                    aos.add(foao);
                                }
                            }
                        }
                    }
                }
            }
            // All new rows go in one saveBatch call. When nothing is new, the method returns ok
            // without touching the table.
            if (aos != null && aos.size() > 0){
                boolean insertBatch = alumniOrgService.saveBatch(aos);
                // A false return from saveBatch is reported as failure. An exception thrown there
                // is caught below and reported the same way.
                if (insertBatch == false){
                    return CommonResult.fail("操作失败");
                }
            }
            return CommonResult.ok("操作成功");
        }catch (Exception e){
            System.out.println("获取部门组织错误：" + e.getMessage());
            return CommonResult.fail("操作失败");
        }
    }

    //获取用户信息实体
    public CommonResult queryUserInfos(String cardNumber){
        // Searches users by the card number given as keywords and returns at most one user.
        String uri = wxOpenidConfig.getHost() + "/cgi-bin/user/search?access_token=" + getApplicationToken();
        Map<String, String> params = new HashMap<>();
        Wx_user result = new Wx_user();

        try {
            params.put("keywords", cardNumber);
            RestTemplate client = new RestTemplate();
            ResponseEntity<String> response = client.postForEntity(uri, params, String.class);
            String body = response.getBody();
            System.out.println("获取用户信息返回结果：" + body);
            JSONObject jsonObject = JSONObject.parseObject(body);
            //将其返回内容转换成 用户集合 的json数组
            JSONArray jsonArray = jsonObject.getJSONArray("userlist");
            // Only the first element of userlist is mapped. An empty or missing list still returns
            // ok, carrying the blank Wx_user created above.
            if (jsonArray != null && jsonArray.size() > 0){
                // Gson maps the first element's JSON text onto Wx_user. Fields the class does not
                // declare are dropped.
                Gson gson = new Gson();
                //jsonArray.getString(0) 获取数组中第一个元素的 JSON 字符串表示。
                result = gson.fromJson(jsonArray.getString(0), new TypeToken<Wx_user>() {
                }.getType());
            }
            return CommonResult.ok(result);
        }catch (Exception e){
            System.out.println("获取用户信息错误：" + e.getMessage());
            return CommonResult.fail("获取用户信息失败");
        }
    }

    /**
     * Requests a token with a client_credentials grant and base scope, using app_key, app_secret
     * and ocode from WxOpenidConfig. It returns the whole JSON body as a map, or null if the
     * request or parsing throws.
     */
    private Map<String, Object> doGetApplicationToken(){
        String uri = wxOpenidConfig.getHost() + "/cgi-bin/oauth2/token";
        Map<String, String> tokenParams = new HashMap<>();
        tokenParams.put("app_key", wxOpenidConfig.getAppid());
        tokenParams.put("app_secret", wxOpenidConfig.getAppkey());
        tokenParams.put("grant_type", "client_credentials");
        tokenParams.put("scope", "base");
        tokenParams.put("ocode", wxOpenidConfig.getOcode());
        try {
            RestTemplate client = new RestTemplate();
            ResponseEntity<String> tokenResponse = client.postForEntity(uri, tokenParams, String.class);
            String body = tokenResponse.getBody();
            ObjectMapper mapper = new ObjectMapper();
            // The body is parsed into an untyped map. The caller reads access_token and expires_in
            // from it through toString.
            Map<String, Object> jsonMap = mapper.readValue(body, new TypeReference<Map<String, Object>>() {
            });
            return jsonMap;
        }catch (Exception e){
            System.out.println("获取应用token错误：" + e.getMessage());
            return null;
        }
    }
}
