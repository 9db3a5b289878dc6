// Stand-in for the courier app's back end data: riders, tokens, orders, reports, accounts, auth
// applications, feedback and the codes "sent by SMS", kept in memory over stubs/data/seed.json and
// shared by the HTTP API stand-in and the delivery server stand-in.
package stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brimerel.zdb.backagaindelivery.core.bean.DeliveryMsg;
import com.brimerel.zdb.backagaindelivery.core.bean.DeliveryMsg.MessageType;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;

import io.netty.channel.Channel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Cipher;

/**
 * Rows are fastjson objects whose keys are the proto field names (ORDERID, itemList, ...); riders
 * carry the bean.DeliveryMan fields plus their plain PASSWORD and their balance. An order's place
 * in the flow follows its fields: DELIVERY 0 waits to be grabbed, then DELIVERY is the rider's ID;
 * QUCANTIME set means picked up, DELIVERYTIME set means completed. In the seed a time "D-n hh:mm:ss"
 * is n days ago, and a report's "DATE": "D-n" gives its YEAR, MONTH and DAY.
 */
public class StubState {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Rows of a refresh (completed orders, account records); load-more asks its own page size. */
    static final int PAGE = 10;

    private final File dir;
    private final Random random = new Random();
    final Map<Integer, JSONObject> riders = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final List<JSONObject> orders = new ArrayList<>(), reports = new ArrayList<>(), accounts = new ArrayList<>(),
            feedbacks = new ArrayList<>();
    final Map<Integer, JSONObject> auths = new HashMap<>();
    final Map<String, byte[]> pictures = new HashMap<>();
    final Map<Integer, Channel> channels = new HashMap<>();
    int pongs;

    StubState(File dir) throws Exception {
        this.dir = dir;
        load();
    }

    /** (Re)reads the seed; tokens, codes, pictures and feedback start empty. */
    synchronized void load() throws Exception {
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(new File(dir, "data/seed.json").toPath()), StandardCharsets.UTF_8));
        riders.clear(); tokens.clear(); codes.clear(); orders.clear(); reports.clear(); accounts.clear();
        feedbacks.clear(); auths.clear(); pictures.clear(); pongs = 0;
        for (JSONObject r : rows(seed, "riders")) riders.put(r.getIntValue("ID"), r);
        orders.addAll(rows(seed, "orders"));
        accounts.addAll(rows(seed, "accounts"));
        for (JSONObject a : rows(seed, "auths")) auths.put(a.getIntValue("DELIVERYID"), a);
        for (JSONObject r : rows(seed, "reports")) {
            LocalDate d = LocalDate.now().minusDays(Integer.parseInt(r.remove("DATE").toString().substring(2)));
            r.put("YEAR", d.getYear()); r.put("MONTH", d.getMonthValue()); if (r.getIntValue("TYPE") == 1) r.put("DAY", d.getDayOfMonth());
            reports.add(r);
        }
    }

    private static List<JSONObject> rows(JSONObject seed, String key) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : seed.getJSONArray(key)) list.add(relative((JSONObject) o));
        return list;
    }

    private static final Pattern DAYS_AGO = Pattern.compile("D-(\\d+) (.*)");

    private static JSONObject relative(JSONObject o) {
        for (Map.Entry<String, Object> e : o.entrySet()) {
            if (e.getValue() instanceof JSONArray) for (Object i : (JSONArray) e.getValue()) relative((JSONObject) i);
            Matcher m = e.getValue() instanceof String ? DAYS_AGO.matcher((String) e.getValue()) : null;
            if (m != null && m.matches()) e.setValue(LocalDate.now().minusDays(Integer.parseInt(m.group(1))) + " " + m.group(2));
        }
        return o;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---- HTTP API ----

    private JSONObject riderByPhone(String phone) {
        for (JSONObject r : riders.values()) if (r.getString("PHONE").equals(phone)) return r;
        return null;
    }

    static String result(boolean success, String message, Object obj) {
        JSONObject o = new JSONObject();
        o.put("success", success);
        o.put("message", message);
        if (obj != null) o.put("obj", obj);
        return o.toJSONString();
    }

    /** A new token for the rider, and the rider as bean.DeliveryMan reads it (no password, no balance). */
    private String loggedIn(JSONObject r) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, r.getIntValue("ID"));
        r.put("LASTLOGIN", now());
        JSONObject obj = r.clone();
        obj.remove("PASSWORD");
        obj.remove("balance");
        return result(true, token, obj);
    }

    synchronized String login(String phone, String password) {
        JSONObject r = riderByPhone(phone);
        if (r == null) return result(false, "该手机号未注册", null);
        if (!r.getString("PASSWORD").equals(decrypt(password))) return result(false, "密码错误", null);
        return loggedIn(r);
    }

    synchronized String gainYzm(String phone) {
        if (riderByPhone(phone) == null) return result(false, "该手机号未注册", null);
        sendCode(phone);
        return result(true, "验证码已发送", null);
    }

    synchronized String yzmLogin(String phone, String yzm) {
        JSONObject r = riderByPhone(phone);
        if (r == null) return result(false, "该手机号未注册", null);
        if (!useCode(phone, yzm)) return result(false, "验证码错误", null);
        return loggedIn(r);
    }

    synchronized byte[] picture(String path) {
        return pictures.get(path);
    }

    private void sendCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
    }

    /** A code is good once. */
    private boolean useCode(String phone, String yzm) {
        return yzm != null && yzm.equals(codes.get(phone)) && codes.remove(phone) != null;
    }

    /** A password as the app sends it: RSA (PKCS#1) with stubs/keys/password-private.pem, Base64, '+' as '_'; null if it does not decrypt. */
    String decrypt(String s) {
        try {
            String pem = new String(Files.readAllBytes(new File(dir, "keys/password-private.pem").toPath()), StandardCharsets.US_ASCII);
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(
                    Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""))));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(s.replace('_', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- delivery server ----

    /** The rider a CLIENT_LOGIN names, if its token is that rider's and the rider is not frozen; else the refusal. */
    synchronized String checkLogin(DeliveryMsg.ClientLoginMessage m) {
        Integer id = tokens.get(m.getToken());
        if (id == null || id != m.getUserId()) return "登录已失效，请重新登录";
        return riders.get(id).getIntValue("STATE") == -1 ? "账号已冻结" : null;
    }

    synchronized void attach(int rider, Channel c) {
        channels.put(rider, c);
    }

    synchronized void detach(int rider, Channel c) {
        channels.remove(rider, c);
    }

    synchronized void pong() {
        pongs++;
    }

    synchronized boolean tokenOf(int rider, String token) {
        return Integer.valueOf(rider).equals(tokens.get(token));
    }

    static Map<String, String> params(String s) {
        Map<String, String> p = new HashMap<>();
        if (s != null) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(kv.substring(0, i), kv.substring(i + 1));
        }
        return p;
    }

    static DeliveryMsg.Message.Builder msg(MessageType type) {
        return DeliveryMsg.Message.newBuilder().setMessageType(type);
    }

    static DeliveryMsg.Message result(MessageType type, String message) {
        return msg(type).setResultMessage(DeliveryMsg.ResultMessage.newBuilder().setMessage(message).setMessageType(type)).build();
    }

    /** Fills a proto builder from a row, key by field name; bytes stay unset. */
    static <B extends Message.Builder> B proto(JSONObject o, B b) {
        for (FieldDescriptor f : b.getDescriptorForType().getFields()) {
            String k = f.getName();
            if (o.get(k) == null) continue;
            switch (f.getJavaType()) {
                case INT: b.setField(f, o.getIntValue(k)); break;
                case DOUBLE: b.setField(f, o.getDoubleValue(k)); break;
                case STRING: b.setField(f, o.getString(k)); break;
                case MESSAGE: for (Object i : o.getJSONArray(k)) b.addRepeatedField(f, proto((JSONObject) i, b.newBuilderForField(f)).build()); break;
                default:
            }
        }
        return b;
    }

    /** A row from a received proto (AuthDelivery, FeedBack), its bytes left out. */
    static JSONObject row(Message m) {
        JSONObject o = new JSONObject();
        for (FieldDescriptor f : m.getDescriptorForType().getFields())
            if (!(m.getField(f) instanceof ByteString)) o.put(f.getName(), m.getField(f));
        return o;
    }

    private DeliveryMsg.Message orderList(MessageType type, Predicate<JSONObject> which, int limit) {
        DeliveryMsg.Message.Builder b = msg(type);
        orders.stream().filter(which).sorted(Comparator.comparingInt((JSONObject o) -> o.getIntValue("ORDERID")).reversed())
                .limit(limit).forEach(o -> b.addOrderWMtList(proto(o, DeliveryMsg.ORDERWM.newBuilder())));
        return b.build();
    }

    private static boolean set(JSONObject o, String k) {
        return o.getString(k) != null && !o.getString(k).isEmpty();
    }

    private JSONObject order(int id) {
        for (JSONObject o : orders) if (o.getIntValue("ORDERID") == id) return o;
        return null;
    }

    private DeliveryMsg.DeliveryBasicInfo basicInfo(int rider) {
        String today = LocalDate.now().toString();
        int day = 0, month = 0;
        for (JSONObject o : orders)
            if (o.getIntValue("DELIVERY") == rider && set(o, "DELIVERYTIME")) {
                if (o.getString("DELIVERYTIME").startsWith(today)) day++;
                if (o.getString("DELIVERYTIME").startsWith(today.substring(0, 7))) month++;
            }
        return DeliveryMsg.DeliveryBasicInfo.newBuilder().setNumOfToday(day).setNumOfMonth(month)
                .setAMOUNT(riders.get(rider).getDoubleValue("balance")).build();
    }

    /** Moves the balance and writes the account record (FROMTO 1 in, 2 out; AMOUNT the balance after). */
    private void account(int rider, int fromTo, double money, int ly, int lyId, int sy) {
        JSONObject r = riders.get(rider);
        r.put("balance", r.getDoubleValue("balance") + (fromTo == 1 ? money : -money));
        JSONObject a = new JSONObject();
        a.put("ID", accounts.stream().mapToInt(x -> x.getIntValue("ID")).max().orElse(0) + 1);
        a.put("DELIVERYID", rider); a.put("FROMTO", fromTo); a.put("MONEY", money); a.put("AMOUNT", r.getDoubleValue("balance"));
        a.put("LY", ly); a.put("LYID", lyId); a.put("SY", sy); a.put("SYID", rider); a.put("TIME", now());
        accounts.add(a);
    }

    /** Answers one request of core.bean.DeliveryRequestMessage from a logged-in rider; null when nothing is answered. */
    synchronized DeliveryMsg.Message request(int rider, DeliveryMsg.DeliveryRequestMessage req) {
        Map<String, String> p = params(req.getParameter());
        JSONObject r = riders.get(rider);
        String phone = r.getString("PHONE");
        switch (req.getRequestType()) {
            case 1: {
                JSONObject a = auths.get(rider);
                return a == null ? msg(MessageType.NO_AUTH_DELIVERY).build()
                        : msg(MessageType.AUTHING_DELIVERY).setAuthDelivery(proto(a, DeliveryMsg.AuthDelivery.newBuilder())).build();
            }
            case 2: {
                DeliveryMsg.AuthDelivery in = req.getAuthDelivery();
                JSONObject a = row(in);
                a.put("ID", auths.size() + 1); a.put("DELIVERYID", rider); a.put("APPLYTIME", now()); a.put("TGSH", 0); a.put("AUTHTIME", "");
                a.put("IDCARDIMG1", "upload/auth/" + rider + "_1.jpg");
                a.put("IDCARDIMG2", "upload/auth/" + rider + "_2.jpg");
                pictures.put(a.getString("IDCARDIMG1"), in.getIMGARR1().toByteArray());
                pictures.put(a.getString("IDCARDIMG2"), in.getIMGARR2().toByteArray());
                auths.put(rider, a);
                return msg(MessageType.AUTHING_DELIVERY).setAuthDelivery(proto(a, DeliveryMsg.AuthDelivery.newBuilder())).build();
            }
            case 3: return orderList(MessageType.WAITING_FOR_QD_LIST, o -> o.getIntValue("DELIVERY") == 0, Integer.MAX_VALUE);
            case 4: return orderList(MessageType.WAITING_FOR_QC_LIST, o -> o.getIntValue("DELIVERY") == rider && !set(o, "QUCANTIME"), Integer.MAX_VALUE);
            case 5: return orderList(MessageType.WAITING_FOR_DELIVERY_LIST,
                    o -> o.getIntValue("DELIVERY") == rider && set(o, "QUCANTIME") && !set(o, "DELIVERYTIME"), Integer.MAX_VALUE);
            case 6: return orderList(MessageType.REFRESH_COMPLETE_LIST, o -> o.getIntValue("DELIVERY") == rider && set(o, "DELIVERYTIME"), PAGE);
            case 7: {
                int maxId = Integer.parseInt(p.get("maxId"));
                return orderList(MessageType.LOAD_COMPLETE_LIST,
                        o -> o.getIntValue("DELIVERY") == rider && set(o, "DELIVERYTIME") && o.getIntValue("ORDERID") < maxId, Integer.parseInt(p.get("pageNum")));
            }
            case 8: case 9: case 10: {
                int type = req.getRequestType();
                JSONObject o = order(Integer.parseInt(p.get("orderid")));
                r.put("LATITUDE", p.get("latitude")); r.put("LONGITUDE", p.get("longitude"));
                String refused = o == null ? "订单不存在"
                        : type == 8 ? (o.getIntValue("DELIVERY") != 0 ? "订单已被抢" : null)
                        : o.getIntValue("DELIVERY") != rider ? "不是您的订单"
                        : type == 9 ? (set(o, "QUCANTIME") ? "订单已取餐" : null)
                        : !set(o, "QUCANTIME") ? "订单还未取餐" : set(o, "DELIVERYTIME") ? "订单已送达" : null;
                MessageType[] answers = {MessageType.QIANG_DAN_SUCCESS, MessageType.QIANG_DAN_FAIL, MessageType.QU_CAN_SUCCESS,
                        MessageType.QU_CAN_FAIL, MessageType.SONG_DA_SUCCESS, MessageType.SONG_DA_FAIL};
                if (refused != null) return result(answers[(type - 8) * 2 + 1], refused);
                if (type == 8) {
                    o.put("DELIVERY", rider); o.put("DELIVERYNAME", r.getString("NAME"));
                } else if (type == 9) {
                    o.put("QUCANTIME", now()); o.put("STATE", 4);
                } else {
                    o.put("DELIVERYTIME", now()); o.put("STATE", 5);
                    account(rider, 1, o.getIntValue("PSF"), 1, o.getIntValue("ORDERID"), 4);
                }
                return result(answers[(type - 8) * 2], new String[]{"抢单成功", "取餐成功", "送达成功"}[type - 8]);
            }
            case 11:
                r.put("LATITUDE", p.get("latitude")); r.put("LONGITUDE", p.get("longitude"));
                return null;
            case 12: {
                String w = p.get("iswork");
                if (!"0".equals(w) && !"1".equals(w) && !"2".equals(w)) return result(MessageType.UPDATE_DELIVERY_WORK_STATE_FAIL, "工作状态有误");
                r.put("ISWORK", Integer.parseInt(w));
                return result(MessageType.UPDATE_DELIVERY_WORK_STATE_SUCCESS, w);
            }
            case 13: case 14: {
                boolean load = req.getRequestType() == 14;
                int type = Integer.parseInt(p.get("type")), year = Integer.parseInt(p.get("year"));
                int maxId = load ? Integer.parseInt(p.get("maxId")) : Integer.MAX_VALUE;
                if (type != 1 && type != 2)
                    return result(load ? MessageType.LOAD_DELIVERY_REPORT_FAIL : MessageType.REFRESH_DELIVERY_REPORT_FAIL, "报表类型有误");
                DeliveryMsg.Message.Builder b = msg(load ? MessageType.LOAD_DELIVERY_REPORT_SUCCESS : MessageType.REFRESH_DELIVERY_REPORT_SUCCESS);
                reports.stream().filter(o -> o.getIntValue("DELIVERYID") == rider && o.getIntValue("TYPE") == type
                                && o.getIntValue("YEAR") == year && o.getIntValue("ID") < maxId)
                        .sorted(Comparator.comparingInt((JSONObject o) -> o.getIntValue("ID")).reversed())
                        .limit(Integer.parseInt(p.get("pageNum")))
                        .forEach(o -> b.addDeliveryREPORTList(proto(o, DeliveryMsg.DeliveryREPORT.newBuilder())));
                return b.build();
            }
            case 15: return msg(MessageType.GET_DELIVERY_BASIC_INFO).setDeliveryBasicInfo(basicInfo(rider)).build();
            case 16: case 17: {
                boolean load = req.getRequestType() == 17;
                int maxId = load ? Integer.parseInt(p.get("maxId")) : Integer.MAX_VALUE;
                DeliveryMsg.Message.Builder b = msg(load ? MessageType.LOAD_ACCOUNT_LIST : MessageType.REFRESH_ACCOUNT_LIST);
                accounts.stream().filter(o -> o.getIntValue("DELIVERYID") == rider && o.getIntValue("ID") < maxId)
                        .sorted(Comparator.comparingInt((JSONObject o) -> o.getIntValue("ID")).reversed())
                        .limit(load ? Integer.parseInt(p.get("pageNum")) : PAGE)
                        .forEach(o -> b.addDeliveryAccountList(proto(o, DeliveryMsg.DeliveryAccount.newBuilder())));
                return b.build();
            }
            case 18: case 19: case 22:
                sendCode(phone);
                return null;
            case 20: {
                int money = Integer.parseInt(p.get("money"));
                if (money <= 0) return result(MessageType.DELIVERY_CASH_FAIL, "提现金额有误");
                if (money > r.getDoubleValue("balance")) return result(MessageType.DELIVERY_CASH_FAIL, "余额不足");
                if (!useCode(phone, p.get("yzm"))) return result(MessageType.DELIVERY_CASH_FAIL, "验证码错误");
                account(rider, 2, money, 3, 0, 1);
                return msg(MessageType.DELIVERY_CASH_SUCCESS).setDeliveryBasicInfo(basicInfo(rider)).build();
            }
            case 21: case 23: {
                boolean old = req.getRequestType() == 21;
                String newPsw = decrypt(p.getOrDefault(old ? "newPsw" : "newPassword", ""));
                if (old && !r.getString("PASSWORD").equals(decrypt(p.getOrDefault("oldPsw", "")))) return result(MessageType.UPDATE_PSW_FAIL, "原密码错误");
                if (newPsw == null || newPsw.isEmpty()) return result(MessageType.UPDATE_PSW_FAIL, "新密码有误");
                if (!useCode(phone, p.get("yzm"))) return result(MessageType.UPDATE_PSW_FAIL, "验证码错误");
                r.put("PASSWORD", newPsw);
                return result(MessageType.UPDATE_PSW_SUCCESS, "密码修改成功");
            }
            case 266: {
                DeliveryMsg.FeedBack in = req.getFeedBack();
                if (in.getMESSAGE().trim().isEmpty()) return result(MessageType.ADD_FEEDBACK_FAIL, "反馈内容不能为空");
                JSONObject f = row(in);
                f.put("ID", feedbacks.size() + 1); f.put("USERID", rider); f.put("TIME", now());
                if (!in.getIMGARR().isEmpty()) {
                    f.put("IMG", "upload/feedback/" + f.get("ID") + ".jpg");
                    pictures.put(f.getString("IMG"), in.getIMGARR().toByteArray());
                }
                feedbacks.add(f);
                return result(MessageType.ADD_FEEDBACK_SUCCESS, "反馈提交成功");
            }
            default:
                return null;
        }
    }

    // ---- the shop side, and what tests read ----

    /** The shop places a new order (a copy of the first seed order with new numbers and times): pushed to every logged-in rider as NEW_WM_ORDER. */
    public synchronized int newOrder() {
        JSONObject o = copyOrder();
        DeliveryMsg.Message m = msg(MessageType.NEW_WM_ORDER).setOrderWM(proto(o, DeliveryMsg.ORDERWM.newBuilder())).build();
        for (Channel c : channels.values()) c.writeAndFlush(m);
        return o.getIntValue("ORDERID");
    }

    /** An order the rider has already delivered (a copy of the first seed order), making the completed list longer; nothing is pushed. */
    public synchronized int deliveredOrder(int riderId) {
        JSONObject o = copyOrder();
        o.put("DELIVERY", riderId); o.put("DELIVERYNAME", riders.get(riderId).getString("NAME"));
        o.put("QUCANTIME", now()); o.put("DELIVERYTIME", now()); o.put("STATE", 7);
        return o.getIntValue("ORDERID");
    }

    private JSONObject copyOrder() {
        JSONObject o = (JSONObject) JSON.parse(JSON.toJSONString(orders.get(0)));
        int id = orders.stream().mapToInt(x -> x.getIntValue("ORDERID")).max().orElse(0) + 1;
        o.put("ORDERID", id); o.put("ORDERCODE", "WM" + id); o.put("NUM", id % 100); o.put("DELIVERY", 0); o.put("DELIVERYNAME", "");
        for (String k : new String[]{"ORDERTIME", "PAYTIME", "TAKETIME"}) o.put(k, now());
        for (String k : new String[]{"READYTIME", "QUCANTIME", "DELIVERYTIME"}) o.put(k, "");
        o.put("STATE", 3);
        orders.add(o);
        return o;
    }

    /** The shop gives a waiting order to a rider: pushed to that rider as DESIGNATE_WM_ORDER. False if the order is not waiting. */
    public synchronized boolean designate(int orderId, int riderId) {
        JSONObject o = order(orderId);
        if (o == null || o.getIntValue("DELIVERY") != 0 || !riders.containsKey(riderId)) return false;
        o.put("DELIVERY", riderId);
        o.put("DELIVERYNAME", riders.get(riderId).getString("NAME"));
        Channel c = channels.get(riderId);
        if (c != null) c.writeAndFlush(msg(MessageType.DESIGNATE_WM_ORDER).setOrderWM(proto(o, DeliveryMsg.ORDERWM.newBuilder())).build());
        return true;
    }

    /** The last code "sent by SMS" to this phone and not used yet. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** A copy of a rider (PASSWORD, balance, ISWORK, LATITUDE/LONGITUDE as kept). */
    public synchronized JSONObject rider(int id) {
        return riders.get(id).clone();
    }

    public synchronized JSONObject orderRow(int id) {
        JSONObject o = order(id);
        return o == null ? null : o.clone();
    }

    public synchronized JSONObject auth(int riderId) {
        return auths.get(riderId);
    }

    public synchronized List<JSONObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** Riders with a logged-in connection now. */
    public synchronized List<Integer> online() {
        return channels.keySet().stream().sorted().collect(Collectors.toList());
    }

    /** CLIENT_PONGs received (answers to SERVER_PING). */
    public synchronized int pongs() {
        return pongs;
    }

    /** Closes the rider's connection from the server side, as a lost connection. */
    public synchronized void disconnect(int riderId) {
        Channel c = channels.remove(riderId);
        if (c != null) c.close();
    }
}
