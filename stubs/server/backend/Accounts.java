// Stand-in for the app's backend: accounts, login codes (printed, not sent), tokens and the version list.
package backend;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import static backend.Backend.*;

class Accounts {
    static class User {
        String userId, userName, nickName, avatar = "", phonenumber, remark = "", sex = "0", createTime = now();
        transient String password;
    }

    private static final List<Map<String, Object>> VERSIONS = List.of(map("type", 0, "versionCode", 1, "versionName", "1.0.0", "description", "First release", "state", 1));
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> issued = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>(), tokens = new HashMap<>();
    private final Random rnd = new SecureRandom();
    private int seq;

    Accounts(Backend b) {
        b.on("GET getCode", r -> {
            String phone = r.s("phone"), code = String.format("%06d", rnd.nextInt(1_000_000));
            if (empty(phone)) throw new Fail("Phone number required");
            codes.put(phone, code);
            issued.put(phone, code);
            System.out.println("code for " + phone + ": " + code);
            return ok();
        });
        b.on("POST system/user/register", r -> {
            String phone = r.s("phonenumber");
            if (byPhone(phone) != null) throw new Fail("Phone number already registered");
            check(phone, r.s("code"));
            create(phone).password = r.s("password");
            return ok();
        });
        b.on("POST loginByPhone", r -> {
            String phone = r.s("phone");
            check(phone, r.s("code"));
            User u = byPhone(phone);
            return login(u != null ? u : create(phone));
        });
        b.on("POST login", r -> {
            User u = byPhone(r.s("username"));
            if (u == null || u.password == null || !u.password.equals(r.s("password"))) throw new Fail("Wrong phone number or password");
            return login(u);
        });
        b.on("GET getInfo", r -> map("code", 200, "msg", OK, "user", r.me()));
        b.on("PUT system/user", r -> {
            if (r.s("code") != null && r.s("password") != null) {
                String phone = r.s("phonenumber") != null ? r.s("phonenumber") : r.s("phone");
                User u = byPhone(phone);
                if (u == null) throw new Fail("Phone number not registered");
                check(phone, r.s("code"));
                u.password = r.s("password");
                return ok();
            }
            User u = r.me();
            if (r.s("newPassword") != null) u.password = r.s("newPassword");
            for (String k : new String[]{"nickName", "avatar", "remark", "sex"}) if (r.s(k) != null) User.class.getDeclaredField(k).set(u, r.s(k));
            return ok();
        });
        b.on("POST system/user/verifyPhonenumber", r -> {
            User u = r.me();
            if (!Objects.equals(u.phonenumber, r.s("phonenumber"))) throw new Fail("This is not your phone number");
            check(u.phonenumber, r.s("code"));
            return ok();
        });
        b.on("POST system/user/updatePhoneNumber", r -> {
            User u = r.me();
            String phone = r.s("phonenumber");
            if (byPhone(phone) != null) throw new Fail("Phone number already in use");
            check(phone, r.s("code"));
            u.phonenumber = u.userName = phone;
            return ok();
        });
        b.on("POST article/cancelUser", r -> {
            User u = r.me();
            check(u.phonenumber, r.s("code"));
            users.remove(u.userId);
            tokens.values().removeIf(u.userId::equals);
            return ok();
        });
        b.on("GET versions/list", r -> table(VERSIONS.stream()
                .filter(v -> v.get("type").equals(r.i("type", 0)) && (int) v.get("versionCode") > r.i("versionCode", 0)).toList(), r));
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (u.phonenumber.equals(phone)) return u;
        return null;
    }

    User byToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private void check(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) throw new Fail("Wrong or expired verification code");
        codes.remove(phone);
    }

    private User create(String phone) {
        User u = new User();
        u.userId = String.valueOf(++seq);
        u.phonenumber = u.userName = phone;
        u.nickName = "User" + phone.substring(Math.max(0, phone.length() - 4));
        users.put(u.userId, u);
        return u;
    }

    private Object login(User u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.userId);
        return map("code", 200, "msg", OK, "token", token);
    }
}
