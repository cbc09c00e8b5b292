// Stand-in for the app's backend server (which can't be had): notes, topics, comments, likes and follows.
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.server.Store.obj;

/** The discover side: notes (published and drafts), their comments, topics, users, likes, follows, collections. */
class DiscoverApi {

    static void register(Map<String, StandInServer.Handler> routes, Store s) {
        routes.put("getTypeData", r -> obj("typeList", s.seed.getJSONArray("topic".equals(r.s("type")) ? "topicTypes" : "discussTypes")));
        routes.put("getDiscussList", r -> {
            String type = r.s("type_id");
            String keyword = r.s("keyword");
            if (!keyword.isEmpty() && r.page() == 1) {
                s.hotWords.computeIfAbsent("discuss", k -> new java.util.LinkedHashMap<>()).merge(keyword, 1, Integer::sum);
            }
            List<JSONObject> list = Store.filter(published(s), n -> (type.isEmpty() || type.equals("all") || type.equals("0")
                    || type.equals(n.getString("discuss_type_id"))) && Store.matches(keyword, n.getString("discuss_title"),
                    n.getString("discuss_content"), topicTitle(s, n)));
            String order = r.s("order_field");
            if (order.equals("like_num") || order.equals("comment_num") || type.equals("0")) {
                String field = order.isEmpty() ? "like_num" : order;
                list.sort(Comparator.comparingInt(n -> -count(s, n, field)));
            }
            return obj("discussList", notes(s, Store.page(list, r.page()), r.uidOrZero()));
        });
        routes.put("getDiscussData", r -> {
            int uid = r.uidOrZero();
            JSONObject n = note(s, r.s("discuss_id"), uid);
            if ("publish".equals(n.getString("status"))) {
                n.put("browse_num", n.getIntValue("browse_num") + 1);
            }
            List<JSONObject> shopList = new ArrayList<>();
            for (Object id : n.getJSONArray("shop_ids")) {
                JSONObject shop = s.shops.get((Integer) id);
                if (shop != null) {
                    int sid = shop.getIntValue("id");
                    shopList.add(obj("id", sid, "shop_name", shop.getString("shop_name"),
                            "shop_score", Store.num(shop.getString("shop_score"), 0), "sale_num_month", shop.getIntValue("sale_num_month"),
                            "start_delivery_money", Store.num(shop.getString("start_delivery_money"), 0),
                            "delivery_fee", shop.getString("delivery_fee"), "shop_header", s.pic("seed/shop/" + sid + ".png"),
                            "header", s.pic("seed/shop/" + sid + ".png")));
                }
            }
            List<JSONObject> goodList = new ArrayList<>();
            for (Object id : n.getJSONArray("good_ids")) {
                JSONObject g = s.goods.get((Integer) id);
                if (g != null) {
                    JSONObject gj = s.goodJson(g, uid);
                    // What a goods row reads: no shop_name, by which the row tells a shop.
                    goodList.add(obj("id", g.getIntValue("id"), "good_name", g.getString("good_name"),
                            "good_header", gj.getString("good_header"), "good_sale_price", Store.num(gj.getString("good_sale_price"), 0),
                            "sale_num_month", g.getIntValue("sale_num") / 3));
                }
            }
            return obj("discussMap", noteJson(s, n, uid), "shopList", shopList, "goodList", goodList);
        });
        routes.put("getDiscussCommentList", r -> {
            int uid = r.uidOrZero();
            int noteId = note(s, r.s("discuss_id"), uid).getIntValue("id");
            List<JSONObject> all = Store.filter(s.noteComments, c -> c.getIntValue("discuss_id") == noteId);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : all) {
                if (c.getIntValue("parent_id") == 0) {
                    JSONObject o = noteComment(s, c, uid);
                    List<JSONObject> replies = new ArrayList<>();
                    for (JSONObject x : all) {
                        if (x.getIntValue("parent_id") == c.getIntValue("id")) {
                            replies.add(noteComment(s, x, uid));
                        }
                    }
                    o.put("commentTwoList", replies);
                    list.add(0, o);
                }
            }
            return obj("commentList", Store.page(list, r.page()), "commentSize", all.size());
        });
        routes.put("publishCommentInfo", r -> {
            JSONObject u = r.user();
            int uid = u.getIntValue("id");
            JSONObject n = note(s, r.s("discuss_id"), uid);
            String content = r.need("comment_content", "请输入评论内容");
            int parent = 0;
            int target = 0;
            int targetUser = 0;
            if (r.has("reply_comment_id")) {
                JSONObject t = Store.filter(s.noteComments, c -> ("" + c.getIntValue("id")).equals(r.s("reply_comment_id"))
                        && c.getIntValue("discuss_id") == n.getIntValue("id")).stream().findFirst()
                        .orElseThrow(() -> Req.fail("评论不存在"));
                target = t.getIntValue("id");
                parent = t.getIntValue("parent_id") == 0 ? target : t.getIntValue("parent_id");
                targetUser = r.has("reply_user_id") ? r.i("reply_user_id", 0) : t.getIntValue("user_id");
            }
            JSONObject c = obj("id", s.next("note_comment"), "discuss_id", n.getIntValue("id"), "user_id", uid,
                    "parent_id", parent, "target_id", target, "target_user_id", targetUser, "comment_content", content,
                    "like_num", 0, "create_time", Store.now());
            s.noteComments.add(c);
            int notify = targetUser != 0 ? targetUser : n.getIntValue("user_id");
            if (notify != uid) {
                s.message(notify, "other", targetUser != 0 ? "回复了你的评论" : "评论了你的笔记", content, "discuss",
                        "" + n.getIntValue("id"), uid, s.pic(firstPic(n)));
            }
            return obj("id", c.getIntValue("id"));
        });
        routes.put("addDiscuss", r -> {
            int uid = r.uid();
            boolean publish = !"draft".equals(r.s("status"));
            if (publish) {
                r.need("discuss_title", "请输入标题");
                r.need("discuss_content", "请输入内容");
            }
            JSONObject n = obj("id", s.next("note"), "user_id", uid, "status", publish ? "publish" : "draft",
                    "discuss_type_id", r.s("discuss_type_id"), "topic_id", r.i("topic_id", 0),
                    "discuss_title", r.s("discuss_title"), "discuss_content", r.s("discuss_content"),
                    "pic_url", ids(r.s("pic_url"), false), "place", r.s("place"), "shop_ids", ids(r.s("shop_id"), true),
                    "good_ids", ids(r.s("good_id"), true), "like_num", 0, "browse_num", 0, "create_time", Store.now());
            if (r.has("id")) {
                // An edit (EditToNoteActivity) of one's own note: what it sends and its topic replace the old values.
                JSONObject old = note(s, r.s("id"), uid);
                if (old.getIntValue("user_id") != uid) {
                    throw Req.fail("只能编辑自己的笔记");
                }
                old.put("status", n.get("status"));
                old.put("topic_id", n.get("topic_id"));
                for (String k : new String[]{"discuss_type_id", "discuss_title", "discuss_content", "pic_url", "place", "shop_id", "good_id"}) {
                    if (r.f.containsKey(k)) {
                        String key = k.equals("shop_id") || k.equals("good_id") ? k + "s" : k;
                        old.put(key, n.get(key));
                    }
                }
                return obj("id", old.getIntValue("id"));
            }
            s.notes.put(n.getIntValue("id"), n);
            return obj("id", n.getIntValue("id"));
        });
        routes.put("delDiscuss", r -> {
            int uid = r.uid();
            JSONObject n = note(s, r.s("discuss_id"), uid);
            if (n.getIntValue("user_id") != uid) {
                throw Req.fail("只能删除自己的笔记");
            }
            s.notes.remove(n.getIntValue("id"));
            s.noteComments.removeIf(c -> c.getIntValue("discuss_id") == n.getIntValue("id"));
            s.marks.removeIf(m -> m.matches("\\w+\\|discuss\\|" + n.getIntValue("id") + "\\|\\d+"));
            return null;
        });
        routes.put("getMyDiscussList", r -> {
            int uid = r.uid();
            String channel = r.s("channel");
            List<JSONObject> list;
            if (channel.equals("collection") || channel.equals("like")) {
                list = marked(s, channel, uid);
            } else {
                String status = channel.equals("my_draft") ? "draft" : "publish";
                list = Store.filter(s.notes.values(), n -> n.getIntValue("user_id") == uid && status.equals(n.getString("status")));
                list.sort(Comparator.comparingInt(n -> -n.getIntValue("id")));
            }
            return obj("discussList", notes(s, Store.page(list, r.page()), uid), "discussNum", list.size());
        });
        routes.put("getDiscussByUserList", r -> {
            int other = user(s, r.s("user_id")).getIntValue("id");
            List<JSONObject> list;
            if ("collection".equals(r.s("type"))) {
                list = marked(s, "collection", other);
            } else {
                list = Store.filter(published(s), n -> n.getIntValue("user_id") == other);
            }
            return obj("discussList", notes(s, Store.page(list, r.page()), r.uidOrZero()), "discussNum", list.size());
        });
        routes.put("getDiscussByTopicList", r -> {
            int topicId = topic(s, r.s("topic_id")).getIntValue("id");
            List<JSONObject> list = Store.filter(published(s), n -> n.getIntValue("topic_id") == topicId);
            String field = r.s("order_field");
            Comparator<JSONObject> order = field.equals("like_num") ? Comparator.comparingInt(n -> n.getIntValue("like_num"))
                    : Comparator.comparingInt(n -> n.getIntValue("id"));
            list.sort("asc".equals(r.s("order_value")) ? order : order.reversed());
            return obj("discussList", notes(s, Store.page(list, r.page()), r.uidOrZero()));
        });
        routes.put("getTopicList", r -> {
            String type = r.s("type_id");
            List<JSONObject> list = Store.filter(s.topics.values(), t -> (type.isEmpty() || type.equals(t.getString("type_id")))
                    && Store.matches(r.s("keyword"), t.getString("topic_title"), t.getString("topic_content")));
            return obj("topicList", topics(s, Store.page(list, r.page()), r.uidOrZero()));
        });
        routes.put("getTopicData", r -> {
            JSONObject t = topic(s, r.s("topic_id"));
            t.put("browse_num", t.getIntValue("browse_num") + 1);
            return obj("topicMap", topicJson(s, t, r.uidOrZero()));
        });
        routes.put("getMyTopicList", r -> {
            int uid = r.uid();
            List<JSONObject> list = new ArrayList<>();
            for (int id : s.markedTargets("attention", "topic", uid)) {
                list.add(s.topics.get(id));
            }
            return obj("topicList", topics(s, Store.page(list, r.page()), uid));
        });
        routes.put("publishUserBehavior", r -> {
            int uid = r.uid();
            String action = r.s("action");
            String type = r.s("target_type");
            String id = r.s("target_id");
            JSONObject target = behaviorTarget(s, action, type, id);
            if (action.equals("attention") && type.equals("user") && id.equals("" + uid)) {
                throw Req.fail("不能关注自己");
            }
            String mark = Store.mark(action, type, target.getIntValue("id"), uid);
            boolean on = !s.marks.remove(mark);
            if (on) {
                s.marks.add(mark);
            }
            if (action.equals("like")) {
                target.put("like_num", Math.max(0, target.getIntValue("like_num") + (on ? 1 : -1)));
            }
            if (on && action.equals("like") && type.equals("discuss") && target.getIntValue("user_id") != uid) {
                s.message(target.getIntValue("user_id"), "other", "赞了你的笔记", target.getString("discuss_title"),
                        "discuss", "" + target.getIntValue("id"), uid, s.pic(firstPic(target)));
            }
            if (on && action.equals("attention") && type.equals("user")) {
                s.message(target.getIntValue("id"), "other", "关注了你", "", "user", "" + uid, uid, "");
            }
            return obj("status", s.yn(on), "like_num", target.getIntValue("like_num"));
        });
        routes.put("getUserBySearchList", r -> {
            List<JSONObject> list = Store.filter(s.users.values(), u -> Store.matches(r.s("keyword"), u.getString("nick_name")));
            return obj("userList", users(s, Store.page(list, r.page()), r.uidOrZero()));
        });
        routes.put("getOtherHomePageData", r -> obj("userMap", s.appUser(user(s, r.s("user_id")), r.uidOrZero())));
        routes.put("getMyAttentionAndFansList", r -> obj("userList", follows(s, r.uid(), r.s("type"), r.page(), r.uid())));
        routes.put("getOtherAttentionAndFansList", r -> obj("userList",
                follows(s, user(s, r.s("user_id")).getIntValue("id"), r.s("type"), r.page(), r.uidOrZero())));
    }

    private static List<JSONObject> published(Store s) {
        List<JSONObject> list = Store.filter(s.notes.values(), n -> "publish".equals(n.getString("status")));
        list.sort(Comparator.comparingInt(n -> -n.getIntValue("id")));
        return list;
    }

    /** A note the viewer may see: published, or the viewer's own draft. */
    private static JSONObject note(Store s, String id, int viewer) {
        JSONObject n = s.notes.get((int) Store.num(id, -1));
        if (n == null || !"publish".equals(n.getString("status")) && n.getIntValue("user_id") != viewer) {
            throw Req.fail("笔记不存在或已删除");
        }
        return n;
    }

    private static JSONObject topic(Store s, String id) {
        JSONObject t = s.topics.get((int) Store.num(id, -1));
        if (t == null) {
            throw Req.fail("话题不存在");
        }
        return t;
    }

    private static JSONObject user(Store s, String id) {
        JSONObject u = s.users.get((int) Store.num(id, -1));
        if (u == null) {
            throw Req.fail("用户不存在");
        }
        return u;
    }

    private static String topicTitle(Store s, JSONObject n) {
        JSONObject t = s.topics.get(n.getIntValue("topic_id"));
        return t == null ? "" : t.getString("topic_title");
    }

    private static String firstPic(JSONObject n) {
        JSONArray pics = n.getJSONArray("pic_url");
        return pics == null || pics.isEmpty() ? "" : pics.getString(0);
    }

    private static int count(Store s, JSONObject n, String field) {
        if (field.equals("comment_num")) {
            return (int) s.noteComments.stream().filter(c -> c.getIntValue("discuss_id") == n.getIntValue("id")).count();
        }
        return n.getIntValue(field);
    }

    /** The notes a user liked or collected, most recent note first. */
    private static List<JSONObject> marked(Store s, String action, int uid) {
        List<JSONObject> list = new ArrayList<>();
        for (int id : s.markedTargets(action, "discuss", uid)) {
            JSONObject n = s.notes.get(id);
            if (n != null && "publish".equals(n.getString("status"))) {
                list.add(0, n);
            }
        }
        return list;
    }

    private static JSONArray ids(String csv, boolean numbers) {
        JSONArray a = new JSONArray();
        for (String x : csv.split(",")) {
            if (!x.trim().isEmpty()) {
                a.add(numbers ? (Object) (int) Store.num(x.trim(), 0) : x.trim());
            }
        }
        return a;
    }

    /** NoteEntity as the viewer sees it. */
    static JSONObject noteJson(Store s, JSONObject n, int viewer) {
        JSONObject u = s.users.get(n.getIntValue("user_id"));
        int id = n.getIntValue("id");
        return obj("id", id, "user_id", "" + n.getIntValue("user_id"), "nick_name", u.getString("nick_name"),
                "header", s.pic(u.getString("header")), "discuss_title", n.getString("discuss_title"),
                "discuss_content", n.getString("discuss_content"), "pic_url", s.pics(n.getJSONArray("pic_url")),
                "pic", s.pic(firstPic(n)), "create_time", n.getString("create_time"), "place", n.getString("place"),
                "discuss_type_id", n.getString("discuss_type_id"),
                "topic_id", n.getIntValue("topic_id") == 0 ? "" : "" + n.getIntValue("topic_id"), "topic_title", topicTitle(s, n),
                "browse_num", n.getIntValue("browse_num"), "like_num", n.getIntValue("like_num"),
                "comment_num", count(s, n, "comment_num"), "status", n.getString("status"),
                "is_like", s.yn(s.marked("like", "discuss", id, viewer)),
                "is_collection", s.yn(s.marked("collection", "discuss", id, viewer)),
                "is_user_attention", s.yn(s.marked("attention", "user", n.getIntValue("user_id"), viewer)));
    }

    private static List<JSONObject> notes(Store s, List<JSONObject> list, int viewer) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : list) {
            out.add(noteJson(s, n, viewer));
        }
        return out;
    }

    /** FindCommentEntity (or its CommentTwoListEntity). */
    private static JSONObject noteComment(Store s, JSONObject c, int viewer) {
        JSONObject u = s.users.get(c.getIntValue("user_id"));
        JSONObject target = s.users.get(c.getIntValue("target_user_id"));
        return obj("id", c.getIntValue("id"), "user_id", "" + c.getIntValue("user_id"), "nick_name", u.getString("nick_name"),
                "header", s.pic(u.getString("header")), "comment_content", c.getString("comment_content"),
                "create_time", c.getString("create_time"), "target_id", "" + c.getIntValue("target_id"),
                "target_user_nick_name", target == null ? "" : target.getString("nick_name"),
                "is_like", s.yn(s.marked("like", "comment", c.getIntValue("id"), viewer)), "like_num", c.getIntValue("like_num"));
    }

    /** TopicsEntity: with the number of distinct authors and the viewer's follow. */
    private static JSONObject topicJson(Store s, JSONObject t, int viewer) {
        int id = t.getIntValue("id");
        Set<Integer> authors = new HashSet<>();
        for (JSONObject n : published(s)) {
            if (n.getIntValue("topic_id") == id) {
                authors.add(n.getIntValue("user_id"));
            }
        }
        return obj("id", id, "topic_title", t.getString("topic_title"), "topic_content", t.getString("topic_content"),
                "browse_num", t.getIntValue("browse_num"), "partake_people", authors.size(),
                "is_topic_attention", s.yn(s.marked("attention", "topic", id, viewer)));
    }

    private static List<JSONObject> topics(Store s, List<JSONObject> list, int viewer) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : list) {
            out.add(topicJson(s, t, viewer));
        }
        return out;
    }

    private static List<JSONObject> users(Store s, List<JSONObject> list, int viewer) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : list) {
            out.add(s.appUser(u, viewer));
        }
        return out;
    }

    /** Whom a user follows ("attention") or who follows them ("fans"). */
    private static List<JSONObject> follows(Store s, int uid, String type, int page, int viewer) {
        List<Integer> ids = "fans".equals(type) ? s.markers("attention", "user", uid) : s.markedTargets("attention", "user", uid);
        List<JSONObject> list = new ArrayList<>();
        for (int id : ids) {
            list.add(s.users.get(id));
        }
        return users(s, Store.page(list, page), viewer);
    }

    /** The object a like, follow or collection is about (its like_num is kept up to date). */
    private static JSONObject behaviorTarget(Store s, String action, String type, String id) {
        String pair = action + "|" + type;
        JSONObject t = null;
        switch (pair) {
            case "like|discuss":
            case "collection|discuss":
                t = s.notes.get((int) Store.num(id, -1));
                break;
            case "like|comment":
                t = Store.filter(s.noteComments, c -> ("" + c.getIntValue("id")).equals(id)).stream().findFirst().orElse(null);
                break;
            case "like|good":
                t = s.goods.get((int) Store.num(id, -1));
                break;
            case "like|good_comment":
                t = Store.filter(s.goodComments, c -> ("" + c.getIntValue("id")).equals(id)).stream().findFirst().orElse(null);
                break;
            case "attention|user":
                t = s.users.get((int) Store.num(id, -1));
                break;
            case "attention|topic":
                t = s.topics.get((int) Store.num(id, -1));
                break;
            case "collection|shop":
                t = s.shops.get((int) Store.num(id, -1));
                break;
            default:
                throw Req.fail("不支持的操作");
        }
        if (t == null) {
            throw Req.fail("操作的对象不存在");
        }
        return t;
    }
}
