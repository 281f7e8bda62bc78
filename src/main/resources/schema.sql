-- 校友会数据库结构（MariaDB / MySQL，InnoDB，utf8mb4）
-- 由 spring.sql.init 在每次启动时执行，因此只使用 CREATE TABLE IF NOT EXISTS，且不写入任何数据。
-- 表名、列名为实体类名、属性名的下划线形式（MyBatis-Plus 默认映射）。
-- 每张表末尾的审计列由 handler/MyMetaObjectHandler 在插入、更新时填充：
-- create_user / update_user 存放用户ID的字符串形式（无登录用户时为 "0"）。
-- 逗号分隔的ID列表（apply_user、admin）不含空格，SQL 中请用 FIND_IN_SET 查询。

-- 活动相册申请
CREATE TABLE IF NOT EXISTS activity_image (
    id              INT          NOT NULL AUTO_INCREMENT PRIMARY KEY,
    activity_id     INT          NOT NULL COMMENT '活动ID',
    image           TEXT         NOT NULL COMMENT '相册图片，逗号分隔的地址',
    apply_user      VARCHAR(500) NOT NULL DEFAULT '' COMMENT '审批人ID，逗号分隔',
    apply_user_name VARCHAR(1000) NULL COMMENT '审批人姓名，逗号分隔',
    is_pass         TINYINT      NOT NULL DEFAULT 1 COMMENT '审批状态：1 待审批 2 通过 3 驳回 4 重新发起',
    pass_time       DATETIME     NULL COMMENT '审批时间',
    pass_value      VARCHAR(500) NULL COMMENT '审批意见',
    create_time     DATETIME     NULL COMMENT '创建时间',
    update_time     DATETIME     NULL COMMENT '更新时间',
    create_user     VARCHAR(32)  NULL COMMENT '创建人ID（上传人）',
    update_user     VARCHAR(32)  NULL COMMENT '更新人ID',
    deleted         TINYINT      NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    KEY idx_activity_image_activity (activity_id, is_pass),
    KEY idx_activity_image_create_user (create_user)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='活动相册申请';

-- 活动报名
CREATE TABLE IF NOT EXISTS activity_report (
    id          INT         NOT NULL AUTO_INCREMENT PRIMARY KEY,
    activity_id INT         NOT NULL COMMENT '活动ID',
    user_id     INT         NOT NULL COMMENT '报名用户ID',
    create_time DATETIME    NULL COMMENT '创建时间（报名时间）',
    update_time DATETIME    NULL COMMENT '更新时间',
    create_user VARCHAR(32) NULL COMMENT '创建人ID',
    update_user VARCHAR(32) NULL COMMENT '更新人ID',
    deleted     TINYINT     NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    UNIQUE KEY uk_activity_report (activity_id, user_id),
    KEY idx_activity_report_user (user_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='活动报名';

-- 活动签到
CREATE TABLE IF NOT EXISTS activity_signin (
    id          INT         NOT NULL AUTO_INCREMENT PRIMARY KEY,
    activity_id INT         NOT NULL COMMENT '活动ID',
    user_id     INT         NOT NULL COMMENT '签到用户ID',
    create_time DATETIME    NULL COMMENT '创建时间（签到时间）',
    update_time DATETIME    NULL COMMENT '更新时间',
    create_user VARCHAR(32) NULL COMMENT '创建人ID',
    update_user VARCHAR(32) NULL COMMENT '更新人ID',
    deleted     TINYINT     NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    UNIQUE KEY uk_activity_signin (activity_id, user_id),
    KEY idx_activity_signin_user (user_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='活动签到';

-- 校友活动
CREATE TABLE IF NOT EXISTS alumni_activity (
    id               INT           NOT NULL AUTO_INCREMENT PRIMARY KEY,
    org_id           INT           NULL COMMENT '所属组织ID',
    org_name         VARCHAR(100)  NULL COMMENT '所属组织名称',
    theme            VARCHAR(255)  NULL COMMENT '活动主题',
    theme_detail     LONGTEXT      NULL COMMENT '活动详情',
    start_time       DATETIME      NOT NULL COMMENT '活动开始时间',
    end_time         DATETIME      NOT NULL COMMENT '活动结束时间',
    poster           VARCHAR(500)  NULL COMMENT '活动海报',
    address          VARCHAR(255)  NULL COMMENT '活动地址',
    lng              DOUBLE        NULL COMMENT '经度',
    lat              DOUBLE        NULL COMMENT '纬度',
    describes        TEXT          NULL COMMENT '参与说明',
    signs_time       DATETIME      NOT NULL COMMENT '报名开始时间',
    signe_time       DATETIME      NOT NULL COMMENT '报名结束时间',
    total_number     INT           NULL COMMENT '活动人数',
    scope            TINYINT       NULL COMMENT '活动范围：1 全部 2 组织成员',
    phone            VARCHAR(50)   NULL COMMENT '联系电话',
    is_image         TINYINT       NOT NULL DEFAULT 1 COMMENT '是否发布相册：1 是 2 否',
    apply_user       VARCHAR(500)  NOT NULL DEFAULT '' COMMENT '审批人ID，逗号分隔',
    apply_user_admin VARCHAR(1000) NULL COMMENT '审批人姓名，逗号分隔',
    is_pass          TINYINT       NOT NULL DEFAULT 1 COMMENT '审批状态：1 待审批 2 通过 3 驳回 4 重新发起',
    pass_time        DATETIME      NULL COMMENT '审批时间',
    pass_value       VARCHAR(500)  NULL COMMENT '审批意见',
    create_time      DATETIME      NULL COMMENT '创建时间',
    update_time      DATETIME      NULL COMMENT '更新时间',
    create_user      VARCHAR(32)   NULL COMMENT '创建人ID（发起人）',
    update_user      VARCHAR(32)   NULL COMMENT '更新人ID',
    deleted          TINYINT       NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    KEY idx_alumni_activity_create_user (create_user),
    KEY idx_alumni_activity_start (start_time, end_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='校友活动';

-- 模块审批管理员（每个模块一行）
CREATE TABLE IF NOT EXISTS alumni_admin_apply (
    id          INT           NOT NULL AUTO_INCREMENT PRIMARY KEY,
    model_id    TINYINT       NOT NULL COMMENT '审批模块：1 相册 2 活动 3 代言',
    admin       VARCHAR(500)  NOT NULL DEFAULT '' COMMENT '管理员ID，逗号分隔',
    admin_name  VARCHAR(1000) NULL COMMENT '管理员姓名，逗号分隔',
    create_time DATETIME      NULL COMMENT '创建时间',
    update_time DATETIME      NULL COMMENT '更新时间',
    create_user VARCHAR(32)   NULL COMMENT '创建人ID',
    update_user VARCHAR(32)   NULL COMMENT '更新人ID',
    deleted     TINYINT       NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    UNIQUE KEY uk_alumni_admin_apply_model (model_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='模块审批管理员';

-- 组织分类
CREATE TABLE IF NOT EXISTS alumni_category (
    id          INT          NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name        VARCHAR(100) NOT NULL COMMENT '分类名称',
    create_time DATETIME     NULL COMMENT '创建时间',
    update_time DATETIME     NULL COMMENT '更新时间',
    create_user VARCHAR(32)  NULL COMMENT '创建人ID',
    update_user VARCHAR(32)  NULL COMMENT '更新人ID',
    deleted     TINYINT      NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    KEY idx_alumni_category_name (name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='组织分类';

-- 相册分类
CREATE TABLE IF NOT EXISTS alumni_category_image (
    id          INT          NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name        VARCHAR(100) NOT NULL COMMENT '分类名称',
    create_time DATETIME     NULL COMMENT '创建时间',
    update_time DATETIME     NULL COMMENT '更新时间',
    create_user VARCHAR(32)  NULL COMMENT '创建人ID',
    update_user VARCHAR(32)  NULL COMMENT '更新人ID',
    deleted     TINYINT      NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    KEY idx_alumni_category_image_name (name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='相册分类';

-- 新闻分类
CREATE TABLE IF NOT EXISTS alumni_category_news (
    id          INT          NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name        VARCHAR(100) NOT NULL COMMENT '分类名称',
    create_time DATETIME     NULL COMMENT '创建时间',
    update_time DATETIME     NULL COMMENT '更新时间',
    create_user VARCHAR(32)  NULL COMMENT '创建人ID',
    update_user VARCHAR(32)  NULL COMMENT '更新人ID',
    deleted     TINYINT      NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    KEY idx_alumni_category_news_name (name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='新闻分类';

-- 校友组织
CREATE TABLE IF NOT EXISTS alumni_club (
    id            INT           NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name          VARCHAR(100)  NULL COMMENT '组织名称',
    is_top        TINYINT       NOT NULL DEFAULT 2 COMMENT '是否置顶：1 置顶 2 不置顶',
    category_id   INT           NOT NULL DEFAULT 0 COMMENT '分类ID，0 表示无分类',
    category_name VARCHAR(100)  NULL COMMENT '分类名称',
    description   TEXT          NULL COMMENT '组织简介',
    contact       VARCHAR(255)  NULL COMMENT '联系方式',
    contacts      VARCHAR(100)  NULL COMMENT '联系人',
    phone         VARCHAR(50)   NULL COMMENT '联系电话',
    email         VARCHAR(100)  NULL COMMENT '邮箱',
    address       VARCHAR(255)  NULL COMMENT '地址',
    admin         VARCHAR(500)  NOT NULL DEFAULT '' COMMENT '管理员ID，逗号分隔',
    admin_name    VARCHAR(1000) NULL COMMENT '管理员姓名，逗号分隔',
    create_time   DATETIME      NULL COMMENT '创建时间（成立时间）',
    update_time   DATETIME      NULL COMMENT '更新时间',
    create_user   VARCHAR(32)   NULL COMMENT '创建人ID',
    update_user   VARCHAR(32)   NULL COMMENT '更新人ID',
    deleted       TINYINT       NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    KEY idx_alumni_club_category (category_id),
    KEY idx_alumni_club_name (name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='校友组织';

-- 加入组织申请
CREATE TABLE IF NOT EXISTS alumni_club_apply (
    id              INT           NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name            VARCHAR(100)  NULL COMMENT '组织名称',
    club_id         INT           NOT NULL DEFAULT 0 COMMENT '组织ID',
    apply_user      VARCHAR(500)  NOT NULL DEFAULT '' COMMENT '审批人ID（组织管理员），逗号分隔',
    apply_user_name VARCHAR(1000) NULL COMMENT '审批人姓名，逗号分隔',
    is_pass         TINYINT       NOT NULL DEFAULT 1 COMMENT '审批状态：1 待审批 2 通过 3 驳回',
    pass_value      VARCHAR(500)  NULL COMMENT '审批意见',
    create_time     DATETIME      NULL COMMENT '创建时间',
    update_time     DATETIME      NULL COMMENT '更新时间',
    create_user     VARCHAR(32)   NULL COMMENT '创建人ID（申请人）',
    update_user     VARCHAR(32)   NULL COMMENT '更新人ID',
    deleted         TINYINT       NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    KEY idx_alumni_club_apply_club (club_id, is_pass),
    KEY idx_alumni_club_apply_create_user (create_user)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='加入组织申请';

-- 母校代言
CREATE TABLE IF NOT EXISTS alumni_endorse (
    id               INT           NOT NULL AUTO_INCREMENT PRIMARY KEY,
    data_no          VARCHAR(32)   NULL COMMENT '代言编号',
    user_id          INT           NULL COMMENT '代言校友ID',
    card_number      VARCHAR(50)   NULL COMMENT '微校卡号',
    name             VARCHAR(50)   NULL COMMENT '姓名',
    image            VARCHAR(500)  NULL COMMENT '照片',
    descript         TEXT          NULL COMMENT '个人简介',
    preferred_method TINYINT       NULL COMMENT '推荐方式：1 自荐 2 学院推荐',
    apply_user       VARCHAR(500)  NOT NULL DEFAULT '' COMMENT '审批人ID，逗号分隔',
    apply_user_name  VARCHAR(1000) NULL COMMENT '审批人姓名，逗号分隔',
    is_pass          TINYINT       NOT NULL DEFAULT 1 COMMENT '审批状态：1 待审批 2 通过 3 驳回',
    pass_time        DATETIME      NULL COMMENT '审批时间',
    pass_value       VARCHAR(500)  NULL COMMENT '审批意见',
    create_time      DATETIME      NULL COMMENT '创建时间',
    update_time      DATETIME      NULL COMMENT '更新时间',
    create_user      VARCHAR(32)   NULL COMMENT '创建人ID（申请人）',
    update_user      VARCHAR(32)   NULL COMMENT '更新人ID',
    deleted          TINYINT       NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    KEY idx_alumni_endorse_create_user (create_user),
    KEY idx_alumni_endorse_user (user_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='母校代言';

-- 心链
CREATE TABLE IF NOT EXISTS alumni_heart (
    id          INT          NOT NULL AUTO_INCREMENT PRIMARY KEY,
    equity_name VARCHAR(100) NULL COMMENT '权益名称',
    cover_image VARCHAR(500) NULL COMMENT '封面图片',
    content     LONGTEXT     NULL COMMENT '内容',
    is_top      TINYINT      NOT NULL DEFAULT 2 COMMENT '是否置顶：1 置顶 2 不置顶',
    create_time DATETIME     NULL COMMENT '创建时间',
    update_time DATETIME     NULL COMMENT '更新时间',
    create_user VARCHAR(32)  NULL COMMENT '创建人ID',
    update_user VARCHAR(32)  NULL COMMENT '更新人ID',
    deleted     TINYINT      NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    KEY idx_alumni_heart_top (is_top, create_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='心链';

-- 校友相册
CREATE TABLE IF NOT EXISTS alumni_image (
    id              INT           NOT NULL AUTO_INCREMENT PRIMARY KEY,
    image           TEXT          NOT NULL COMMENT '相册图片，逗号分隔的地址',
    category_id     INT           NULL COMMENT '相册分类ID',
    category_name   VARCHAR(100)  NULL COMMENT '相册分类名称',
    apply_user      VARCHAR(500)  NOT NULL DEFAULT '' COMMENT '审批人ID，逗号分隔',
    apply_user_name VARCHAR(1000) NULL COMMENT '审批人姓名，逗号分隔',
    is_pass         TINYINT       NOT NULL DEFAULT 1 COMMENT '审批状态：1 待审批 2 通过 3 驳回',
    pass_time       DATETIME      NULL COMMENT '审批时间',
    pass_value      VARCHAR(500)  NULL COMMENT '审批意见',
    create_time     DATETIME      NULL COMMENT '创建时间',
    update_time     DATETIME      NULL COMMENT '更新时间',
    create_user     VARCHAR(32)   NULL COMMENT '创建人ID（上传人）',
    update_user     VARCHAR(32)   NULL COMMENT '更新人ID',
    deleted         TINYINT       NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    KEY idx_alumni_image_category (category_id),
    KEY idx_alumni_image_create_user (create_user)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='校友相册';

-- 校友风采
CREATE TABLE IF NOT EXISTS alumni_news (
    id            INT          NOT NULL AUTO_INCREMENT PRIMARY KEY,
    theme         VARCHAR(255) NULL COMMENT '标题',
    content       LONGTEXT     NULL COMMENT '内容',
    category_id   INT          NULL COMMENT '新闻分类ID',
    category_name VARCHAR(100) NULL COMMENT '新闻分类名称',
    user_id       INT          NULL COMMENT '校友ID',
    user_name     VARCHAR(50)  NULL COMMENT '校友姓名',
    create_time   DATETIME     NULL COMMENT '创建时间',
    update_time   DATETIME     NULL COMMENT '更新时间',
    create_user   VARCHAR(32)  NULL COMMENT '创建人ID',
    update_user   VARCHAR(32)  NULL COMMENT '更新人ID',
    deleted       TINYINT      NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    KEY idx_alumni_news_category (category_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='校友风采';

-- 学校组织架构（院系、届别、专业、班级），id 也接受微校组织ID的显式写入
CREATE TABLE IF NOT EXISTS alumni_org (
    id          INT          NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name        VARCHAR(100) NOT NULL COMMENT '组织名称',
    parent_id   INT          NOT NULL DEFAULT 0 COMMENT '上级组织ID，0 为顶级',
    type_id     TINYINT      NOT NULL DEFAULT 0 COMMENT '组织类型：0 微校根级 1 院系 2 届别 3 专业 4 班级',
    create_time DATETIME     NULL COMMENT '创建时间',
    update_time DATETIME     NULL COMMENT '更新时间',
    create_user VARCHAR(32)  NULL COMMENT '创建人ID',
    update_user VARCHAR(32)  NULL COMMENT '更新人ID',
    deleted     TINYINT      NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    KEY idx_alumni_org_parent (parent_id, type_id),
    KEY idx_alumni_org_name (name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='学校组织架构';

-- 返校申请
CREATE TABLE IF NOT EXISTS alumni_return (
    id           INT          NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name         VARCHAR(50)  NULL COMMENT '校友名称',
    card_number  VARCHAR(50)  NULL COMMENT '微校卡号',
    phone        VARCHAR(50)  NULL COMMENT '手机',
    school_id    TINYINT      NULL COMMENT '校区ID',
    returns_time DATETIME     NULL COMMENT '返校时间',
    returne_time DATETIME     NULL COMMENT '离校时间',
    remark       VARCHAR(500) NULL COMMENT '返校事由',
    create_time  DATETIME     NULL COMMENT '创建时间',
    update_time  DATETIME     NULL COMMENT '更新时间',
    create_user  VARCHAR(32)  NULL COMMENT '创建人ID（申请人）',
    update_user  VARCHAR(32)  NULL COMMENT '更新人ID',
    deleted      TINYINT      NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    KEY idx_alumni_return_create_user (create_user)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='返校申请';

-- 校友用户（微校用户与后台账号）
CREATE TABLE IF NOT EXISTS alumni_user (
    id                  INT          NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name                VARCHAR(50)  NULL COMMENT '姓名',
    card_number         VARCHAR(50)  NULL COMMENT '微校卡号',
    phone               VARCHAR(50)  NULL COMMENT '手机',
    account             VARCHAR(50)  NULL COMMENT '登录账号，微校用户为空',
    password            VARCHAR(255) NULL COMMENT '登录密码（AES 加密）',
    create_account_time DATETIME     NULL COMMENT '账号创建时间',
    type_id             TINYINT      NULL COMMENT '账号类型：1 账号 2 用户',
    role_id             TINYINT      NOT NULL DEFAULT 0 COMMENT '角色：0 普通用户 1 超级管理员 2 管理员',
    org_id              INT          NULL COMMENT '所属组织ID',
    org_name            VARCHAR(100) NULL COMMENT '所属组织名称',
    college_id          INT          NULL COMMENT '院系ID',
    college_name        VARCHAR(100) NULL COMMENT '院系名称',
    period_id           INT          NULL COMMENT '届别ID',
    period_name         VARCHAR(100) NULL COMMENT '届别名称',
    major_id            INT          NULL COMMENT '专业ID',
    major_name          VARCHAR(100) NULL COMMENT '专业名称',
    class_id            INT          NULL COMMENT '班级ID',
    class_name          VARCHAR(100) NULL COMMENT '班级名称',
    create_time         DATETIME     NULL COMMENT '创建时间',
    update_time         DATETIME     NULL COMMENT '更新时间',
    create_user         VARCHAR(32)  NULL COMMENT '创建人ID',
    update_user         VARCHAR(32)  NULL COMMENT '更新人ID',
    deleted             TINYINT      NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    KEY idx_alumni_user_card_number (card_number),
    KEY idx_alumni_user_account (account),
    KEY idx_alumni_user_name (name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='校友用户';

-- 图形验证码
CREATE TABLE IF NOT EXISTS sys_captcha (
    id          INT         NOT NULL AUTO_INCREMENT PRIMARY KEY,
    uuid        VARCHAR(64) NOT NULL COMMENT 'UUID',
    code        VARCHAR(16) NOT NULL COMMENT '验证码',
    expire_time DATETIME    NOT NULL COMMENT '过期时间',
    create_time DATETIME    NULL COMMENT '创建时间',
    update_time DATETIME    NULL COMMENT '更新时间',
    create_user VARCHAR(32) NULL COMMENT '创建人ID',
    update_user VARCHAR(32) NULL COMMENT '更新人ID',
    deleted     TINYINT     NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    KEY idx_sys_captcha_uuid (uuid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='图形验证码';

-- 系统用户（代码中未使用，仅保留主键与审计列）
CREATE TABLE IF NOT EXISTS system_user (
    id          INT         NOT NULL AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME    NULL COMMENT '创建时间',
    update_time DATETIME    NULL COMMENT '更新时间',
    create_user VARCHAR(32) NULL COMMENT '创建人ID',
    update_user VARCHAR(32) NULL COMMENT '更新人ID',
    deleted     TINYINT     NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除'
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='系统用户';

-- 系统菜单
CREATE TABLE IF NOT EXISTS system_menu (
    id          INT          NOT NULL AUTO_INCREMENT PRIMARY KEY,
    parent_id   INT          NOT NULL DEFAULT 0 COMMENT '上级菜单ID，0 为顶级',
    name        VARCHAR(50)  NULL COMMENT '菜单名称',
    path        VARCHAR(255) NULL COMMENT '路由地址',
    sort        INT          NOT NULL DEFAULT 0 COMMENT '排序',
    create_time DATETIME     NULL COMMENT '创建时间',
    update_time DATETIME     NULL COMMENT '更新时间',
    create_user VARCHAR(32)  NULL COMMENT '创建人ID',
    update_user VARCHAR(32)  NULL COMMENT '更新人ID',
    deleted     TINYINT      NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    KEY idx_system_menu_parent (parent_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='系统菜单';

-- 微校访问令牌缓存
CREATE TABLE IF NOT EXISTS wx_access_token (
    id           INT          NOT NULL AUTO_INCREMENT PRIMARY KEY,
    access_token VARCHAR(512) NOT NULL COMMENT '访问令牌',
    expires_time DATETIME     NOT NULL COMMENT '过期时间',
    create_time  DATETIME     NULL COMMENT '创建时间',
    update_time  DATETIME     NULL COMMENT '更新时间',
    create_user  VARCHAR(32)  NULL COMMENT '创建人ID',
    update_user  VARCHAR(32)  NULL COMMENT '更新人ID',
    deleted      TINYINT      NOT NULL DEFAULT 0 COMMENT '删除标记：0 未删除',
    KEY idx_wx_access_token_expires (expires_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='微校访问令牌';

-- 首次运行所需数据：超级管理员账号 admin / admin123（密码以 AesUtils.encrypt 存储），根级组织 1
INSERT IGNORE INTO alumni_user (id, name, account, password, type_id, role_id, create_account_time, create_time, create_user, deleted)
VALUES (1, '超级管理员', 'admin', '61kaXdmBiz7oxDt5rVtGVA==', 1, 1, NOW(), NOW(), '0', 0);

INSERT IGNORE INTO alumni_org (id, name, parent_id, type_id, create_time, create_user, deleted)
VALUES (1, '学校', 0, 0, NOW(), '0', 0);
