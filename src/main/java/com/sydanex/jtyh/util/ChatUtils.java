/*
 * Maps emoji identifiers to drawable resource IDs in two ways: bracketed text tokens such as
 * "[爱你]" through getEmojiResourceByName, and bare drawable names such as "aini" through
 * getEmojiResource. Both switches cover the same drawables in the same order, and both fall back
 * to R.drawable.a for anything they do not match, so neither method ever reports a miss. The
 * emojiName array lists the bracketed tokens in the same order as the first switch, so each entry
 * resolves to its own distinct drawable. Every member is static, and the methods do not depend on
 * each other or on the order in which they are called.
 */
package com.sydanex.jtyh.util;

import com.sydanex.jtyh.R;

/**
 * Has no instance state; callers use its static members directly without constructing it.
 */
public class ChatUtils {
    /**
     * Resolves a token by exact, case-sensitive String equality with the brackets included, so
     * "爱你" without brackets, or with surrounding spaces, gets the default. The drawable cannot be
     * derived from the token text: "[色眯眯]" gets aixin while "[爱心]" gets aixin1. Each new pair
     * therefore has to be added here as its own case.
     */
    public static int getEmojiResourceByName(String name) {
        // Default for unmatched tokens. Since "[啊]" maps to the same drawable, a caller cannot
        // tell an unknown token from "[啊]" by looking at the result.
        int id = R.drawable.a;
        // Switching on a null String throws NullPointerException, so name must be non-null; an
        // empty string just returns the default.
        switch (name) {
            // The brackets are the ASCII characters [ and ]; a token written with any other
            // bracket characters falls to the default.
            case "[啊]":
                id = R.drawable.a;
                break;
            case "[爱你]":
                id = R.drawable.aini;
                break;
            case "[色眯眯]":
                id = R.drawable.aixin;
                break;
            case "[爱心]":
                id = R.drawable.aixin1;
                break;
            case "[白眼]":
                id = R.drawable.baiyan;
                break;
            case "[便便]":
                id = R.drawable.bianbian;
                break;
            case "[鼻涕]":
                id = R.drawable.biti;
                break;
            case "[闭嘴]":
                id = R.drawable.bizui;
                break;
            case "[不舒服]":
                id = R.drawable.bushufu;
                break;
            case "[大惊]":
                id = R.drawable.dajing;
                break;
            case "[大闹]":
                id = R.drawable.danao;
                break;
            case "[大笑]":
                id = R.drawable.daxiao;
                break;
            case "[点赞]":
                id = R.drawable.dianzan;
                break;
            case "[恶魔]":
                id = R.drawable.emo;
                break;
            // The match includes the tilde, so "[嗯]" written without it is not recognised.
            case "[嗯~]":
                id = R.drawable.en;
                break;
            case "[饿死]":
                id = R.drawable.esi;
                break;
            case "[发呆]":
                id = R.drawable.fadai;
                break;
            // fankun goes to "[哈欠]" and fankun1 goes to "[犯困]"; the same base-plus-"1" split
            // exists for aixin and taoyan.
            case "[哈欠]":
                id = R.drawable.fankun;
                break;
            case "[犯困]":
                id = R.drawable.fankun1;
                break;
            case "[飞吻]":
                id = R.drawable.feiwen;
                break;
            case "[奋斗]":
                id = R.drawable.fendou;
                break;
            case "[愤怒]":
                id = R.drawable.fennu;
                break;
            case "[尴尬]":
                id = R.drawable.ganga;
                break;
            case "[感冒]":
                id = R.drawable.ganmao;
                break;
            case "[怪物]":
                id = R.drawable.guaiwu;
                break;
            case "[汗颜]":
                id = R.drawable.hanyan;
                break;
            case "[好吃]":
                id = R.drawable.haochi;
                break;
            case "[哼]":
                id = R.drawable.heng;
                break;
            case "[坏笑]":
                id = R.drawable.huaixiao;
                break;
            case "[呼气]":
                id = R.drawable.huqi;
                break;
            case "[惊恐]":
                id = R.drawable.jingkong;
                break;
            case "[惊悚]":
                id = R.drawable.jingsong;
                break;
            case "[惊讶]":
                id = R.drawable.jingya;
                break;
            case "[开心]":
                id = R.drawable.kaixin;
                break;
            case "[瞌睡]":
                id = R.drawable.keshui;
                break;
            case "[酷]":
                id = R.drawable.ku;
                break;
            case "[骷髅]":
                id = R.drawable.kulou;
                break;
            case "[冷]":
                id = R.drawable.leng;
                break;
            // Exact matching means "[冷]" and "[冷酷]" never collide, even though one is a prefix of
            // the other. Finding token boundaries in longer message text is left to the caller.
            case "[冷酷]":
                id = R.drawable.lengku;
                break;
            case "[流鼻血]":
                id = R.drawable.liubixie;
                break;
            case "[流汗]":
                id = R.drawable.liuhan;
                break;
            case "[流口水]":
                id = R.drawable.liukoushui;
                break;
            case "[流泪]":
                id = R.drawable.liulei;
                break;
            case "[骂人]":
                id = R.drawable.maren;
                break;
            case "[懵逼]":
                id = R.drawable.mengbi;
                break;
            case "[面无表情]":
                id = R.drawable.mianwubiaoqing;
                break;
            case "[难过]":
                id = R.drawable.nanguo;
                break;
            case "[呕吐]":
                id = R.drawable.outu;
                break;
            case "[企鹅]":
                id = R.drawable.qie;
                break;
            case "[忍者]":
                id = R.drawable.renzhe;
                break;
            case "[三条线]":
                id = R.drawable.santiaoxian;
                break;
            case "[生气]":
                id = R.drawable.shengqi;
                break;
            case "[什么]":
                id = R.drawable.shimo;
                break;
            case "[受伤]":
                id = R.drawable.shoushang;
                break;
            case "[衰]":
                id = R.drawable.shuai;
                break;
            case "[睡醒]":
                id = R.drawable.shuixing;
                break;
            case "[睡着]":
                id = R.drawable.shuizhuo;
                break;
            case "[死了]":
                id = R.drawable.siliao;
                break;
            case "[贪吃]":
                id = R.drawable.tanchi;
                break;
            case "[讨厌]":
                id = R.drawable.taoyan;
                break;
            // Gets taoyan1, while "[讨厌]" above gets taoyan.
            case "[吐舌]":
                id = R.drawable.taoyan1;
                break;
            case "[天使]":
                id = R.drawable.tianshi;
                break;
            case "[调皮]":
                id = R.drawable.tiaopi;
                break;
            case "[无聊]":
                id = R.drawable.wuliao;
                break;
            case "[献吻]":
                id = R.drawable.xianwen;
                break;
            case "[笑出泪]":
                id = R.drawable.xiaochulei;
                break;
            case "[笑掉牙]":
                id = R.drawable.xiaodiaodaya;
                break;
            case "[笑脸]":
                id = R.drawable.xiaolian;
                break;
            case "[吓死]":
                id = R.drawable.xiasi;
                break;
            case "[斜眼]":
                id = R.drawable.xieyan;
                break;
            case "[星星眼]":
                id = R.drawable.xingxingyan;
                break;
            case "[心碎]":
                id = R.drawable.xinsui;
                break;
            case "[凶]":
                id = R.drawable.xiong;
                break;
            case "[疑问]":
                id = R.drawable.yiwen;
                break;
            case "[幽灵]":
                id = R.drawable.youling;
                break;
            // Maps to yousiliao, so getEmojiResource("yousiliao") returns the same ID as this
            // token. The two switches agree pair by pair because they list the same drawables in
            // the same order.
            case "[吓人]":
                id = R.drawable.yousiliao;
                break;
            case "[晕]":
                id = R.drawable.yun;
                break;
            case "[炸弹]":
                id = R.drawable.zhadan;
                break;
            case "[猪头]":
                id = R.drawable.zhutou;
                break;
            case "[呲牙]":
                id = R.drawable.ziya;
                break;
        }
        // Always a drawable ID, either from the matched case or from the default set before the
        // switch.
        return id;
    }

    /**
     * Holds the bracketed tokens in exactly the order of the cases in getEmojiResourceByName, one
     * entry per case. Index 0 is "[啊]" and index 1 is "[爱你]", so passing emojiName[i] to that
     * method gives the drawable of the i-th case. The array is package-visible and not final, so
     * code in this package can reassign it or change its entries. Adding an emoji means updating
     * this list and both switches together.
     */
    static String[] emojiName = new String[]{
            "[啊]",
            "[爱你]",
            "[色眯眯]",
            "[爱心]",
            "[白眼]",
            "[便便]",
            "[鼻涕]",
            "[闭嘴]",
            "[不舒服]",
            "[大惊]",
            "[大闹]",
            "[大笑]",
            "[点赞]",
            "[恶魔]",
            "[嗯~]",
            "[饿死]",
            "[发呆]",
            "[哈欠]",
            "[犯困]",
            "[飞吻]",
            "[奋斗]",
            "[愤怒]",
            "[尴尬]",
            "[感冒]",
            "[怪物]",
            "[汗颜]",
            "[好吃]",
            "[哼]",
            "[坏笑]",
            "[呼气]",
            "[惊恐]",
            "[惊悚]",
            "[惊讶]",
            "[开心]",
            "[瞌睡]",
            "[酷]",
            "[骷髅]",
            "[冷]",
            "[冷酷]",
            "[流鼻血]",
            "[流汗]",
            "[流口水]",
            "[流泪]",
            "[骂人]",
            "[懵逼]",
            "[面无表情]",
            "[难过]",
            "[呕吐]",
            "[企鹅]",
            "[忍者]",
            "[三条线]",
            "[生气]",
            "[什么]",
            "[受伤]",
            "[衰]",
            "[睡醒]",
            "[睡着]",
            "[死了]",
            "[贪吃]",
            "[讨厌]",
            "[吐舌]",
            "[天使]",
            "[调皮]",
            "[无聊]",
            "[献吻]",
            "[笑出泪]",
            "[笑掉牙]",
            "[笑脸]",
            "[吓死]",
            "[斜眼]",
            "[星星眼]",
            "[心碎]",
            "[凶]",
            "[疑问]",
            "[幽灵]",
            "[吓人]",
            "[晕]",
            "[炸弹]",
            "[猪头]",
            "[呲牙]",

    };

    /**
     * 将“aini”这样的表情名转换成表情图片资源
     */
    public static int getEmojiResource(String name) {
        // Same fallback as getEmojiResourceByName: unknown names, wrong case such as "Aini", and
        // names with an extension such as "aini.png" all yield R.drawable.a.
        int id = R.drawable.a;
        // Each case key equals the name of the R.drawable field it returns, so name is expected to
        // be the bare resource name. A null name throws NullPointerException here too.
        switch (name) {
            case "a":
                id = R.drawable.a;
                break;
            case "aini":
                id = R.drawable.aini;
                break;
            case "aixin":
                id = R.drawable.aixin;
                break;
            // Suffixed names are separate resources: "aixin1" resolves to aixin1, not aixin,
            // because trailing digits are never stripped.
            case "aixin1":
                id = R.drawable.aixin1;
                break;
            case "baiyan":
                id = R.drawable.baiyan;
                break;
            case "bianbian":
                id = R.drawable.bianbian;
                break;
            case "biti":
                id = R.drawable.biti;
                break;
            case "bizui":
                id = R.drawable.bizui;
                break;
            case "bushufu":
                id = R.drawable.bushufu;
                break;
            case "dajing":
                id = R.drawable.dajing;
                break;
            case "danao":
                id = R.drawable.danao;
                break;
            case "daxiao":
                id = R.drawable.daxiao;
                break;
            case "dianzan":
                id = R.drawable.dianzan;
                break;
            case "emo":
                id = R.drawable.emo;
                break;
            case "en":
                id = R.drawable.en;
                break;
            case "esi":
                id = R.drawable.esi;
                break;
            case "fadai":
                id = R.drawable.fadai;
                break;
            case "fankun":
                id = R.drawable.fankun;
                break;
            case "fankun1":
                id = R.drawable.fankun1;
                break;
            case "feiwen":
                id = R.drawable.feiwen;
                break;
            case "fendou":
                id = R.drawable.fendou;
                break;
            case "fennu":
                id = R.drawable.fennu;
                break;
            case "ganga":
                id = R.drawable.ganga;
                break;
            case "ganmao":
                id = R.drawable.ganmao;
                break;
            case "guaiwu":
                id = R.drawable.guaiwu;
                break;
            case "hanyan":
                id = R.drawable.hanyan;
                break;
            case "haochi":
                id = R.drawable.haochi;
                break;
            case "heng":
                id = R.drawable.heng;
                break;
            case "huaixiao":
                id = R.drawable.huaixiao;
                break;
            case "huqi":
                id = R.drawable.huqi;
                break;
            case "jingkong":
                id = R.drawable.jingkong;
                break;
            case "jingsong":
                id = R.drawable.jingsong;
                break;
            case "jingya":
                id = R.drawable.jingya;
                break;
            case "kaixin":
                id = R.drawable.kaixin;
                break;
            case "keshui":
                id = R.drawable.keshui;
                break;
            case "ku":
                id = R.drawable.ku;
                break;
            case "kulou":
                id = R.drawable.kulou;
                break;
            case "leng":
                id = R.drawable.leng;
                break;
            case "lengku":
                id = R.drawable.lengku;
                break;
            case "liubixie":
                id = R.drawable.liubixie;
                break;
            case "liuhan":
                id = R.drawable.liuhan;
                break;
            case "liukoushui":
                id = R.drawable.liukoushui;
                break;
            case "liulei":
                id = R.drawable.liulei;
                break;
            case "maren":
                id = R.drawable.maren;
                break;
            case "mengbi":
                id = R.drawable.mengbi;
                break;
            case "mianwubiaoqing":
                id = R.drawable.mianwubiaoqing;
                break;
            case "nanguo":
                id = R.drawable.nanguo;
                break;
            case "outu":
                id = R.drawable.outu;
                break;
            case "qie":
                id = R.drawable.qie;
                break;
            case "renzhe":
                id = R.drawable.renzhe;
                break;
            case "santiaoxian":
                id = R.drawable.santiaoxian;
                break;
            case "shengqi":
                id = R.drawable.shengqi;
                break;
            case "shimo":
                id = R.drawable.shimo;
                break;
            case "shoushang":
                id = R.drawable.shoushang;
                break;
            case "shuai":
                id = R.drawable.shuai;
                break;
            case "shuixing":
                id = R.drawable.shuixing;
                break;
            case "shuizhuo":
                id = R.drawable.shuizhuo;
                break;
            case "siliao":
                id = R.drawable.siliao;
                break;
            case "tanchi":
                id = R.drawable.tanchi;
                break;
            case "taoyan":
                id = R.drawable.taoyan;
                break;
            case "taoyan1":
                id = R.drawable.taoyan1;
                break;
            case "tianshi":
                id = R.drawable.tianshi;
                break;
            case "tiaopi":
                id = R.drawable.tiaopi;
                break;
            case "wuliao":
                id = R.drawable.wuliao;
                break;
            case "xianwen":
                id = R.drawable.xianwen;
                break;
            case "xiaochulei":
                id = R.drawable.xiaochulei;
                break;
            case "xiaodiaodaya":
                id = R.drawable.xiaodiaodaya;
                break;
            case "xiaolian":
                id = R.drawable.xiaolian;
                break;
            case "xiasi":
                id = R.drawable.xiasi;
                break;
            case "xieyan":
                id = R.drawable.xieyan;
                break;
            case "xingxingyan":
                id = R.drawable.xingxingyan;
                break;
            case "xinsui":
                id = R.drawable.xinsui;
                break;
            case "xiong":
                id = R.drawable.xiong;
                break;
            case "yiwen":
                id = R.drawable.yiwen;
                break;
            case "youling":
                id = R.drawable.youling;
                break;
            // Returns the same ID that "[吓人]" produces in getEmojiResourceByName.
            case "yousiliao":
                id = R.drawable.yousiliao;
                break;
            case "yun":
                id = R.drawable.yun;
                break;
            case "zhadan":
                id = R.drawable.zhadan;
                break;
            case "zhutou":
                id = R.drawable.zhutou;
                break;
            case "ziya":
                id = R.drawable.ziya;
                break;
        }
        // A miss returns the default ID rather than a sentinel such as 0 or -1.
        return id;
    }
}
