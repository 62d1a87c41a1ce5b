// Stand-in for the app's contract-review backend and its file service (FZ): uploads, contracts, parties, reviews and exports.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import static backend.Backend.*;

class Contracts {
    static class Contract {
        String id, contractId = "", fileId, fileName, fileUrl, fileSize, userId, createTime = now(), position = "";
        String scale = "", checkList = "", extra = "", reviewer = "";
        int status;
    }

    private static final List<Map<String, Object>> EXAMINES = List.of(
            map("examineId", "1", "examineName", "General terms", "examineExplain", "Parties, subject, price, term, breach and disputes"),
            map("examineId", "2", "examineName", "Loans and guarantees", "examineExplain", "Interest, repayment, collateral and guarantees"),
            map("examineId", "3", "examineName", "Leases", "examineExplain", "Rent, deposit, upkeep and termination"));
    private final Map<String, Contract> contracts = new LinkedHashMap<>();
    private final String fzToken = UUID.randomUUID().toString();
    private int seq;

    Contracts(Backend b) {
        b.on("GET contract/getFZToken", r -> { r.me(); return ok(fzToken); });
        b.on("POST open/law_gpt/v1/api/file/upload", r -> {
            Part p = r.files("file").stream().findFirst().orElseThrow(() -> new Fail("No file"));
            return map("status_code", 0, "status_msg", OK, "data",
                    map("file_id", "fz" + ++seq, "file_size", p.data().length, "file_url", b.store(p.file(), p.data()), "file_name", p.file()));
        });
        b.on("POST contract/appSaveContractPhone", r -> { add(r, r.s("fileId"), r.s("fileName"), r.s("fileUrl"), r.s("fileSize")); return ok(); });
        b.on("POST contract/uploadFile", r -> ok(map("fileId", add(r, null, r.s("file_name"), r.s("file_url"), r.s("file_size")).fileId)));
        b.on("GET company/list", r -> {
            r.me();
            Contract c = contracts.values().stream().filter(x -> x.fileId.equals(r.s("fileId"))).findFirst().orElse(null);
            return table(c == null ? List.of() : parties(c), r);
        });
        b.on("GET contract/getInfo", r -> {
            r.me();
            Map<String, Object> o = party(r.s("orgId")), none = map("total", 0, "next_page", false, "list", List.of());
            // The company details here come only from the contract's file name and the party's
            // role. The operating status is fixed at "Unknown" and every record list is empty, so
            // no real company lookup takes place.
            return ok(map("zt", map("corp_name", o.get("name"), "operating_status", "Unknown", "org_type", o.get("position"),
                    "list", List.of(map("label", "Name", "value", o.get("name")), map("label", "Role", "value", o.get("position")))),
                    "ss", none, "xzcf", none, "bzxr", none, "sx", none));
        });
        b.on("POST contract/reportExport", r -> {
            r.me();
            Map<String, Object> o = party(r.s("org_id"));
            String url = b.page("company-" + o.get("id") + ".html", "Company report: " + o.get("name"), "Role in the contract: " + o.get("position"),
                    "Lawsuits: 0. Administrative penalties: 0. Enforcement records: 0. Dishonesty records: 0.");
            return map("code", 200, "msg", OK, "status_code", 0, "status_msg", OK, "data", map("process_status", 1, "url", url));
        });
        b.on("GET examine/list", r -> { r.me(); return ok(EXAMINES); });
        b.on("POST contract/sendSubmit", r -> {
            r.me();
            Contract c = contracts.values().stream().filter(x -> x.fileId.equals(r.s("file_id"))).findFirst().orElseThrow(() -> new Fail("No such contract file"));
            List<String> names = new ArrayList<>();
            for (String id : Objects.toString(r.s("check_list_id"), "").split(","))
                EXAMINES.stream().filter(e -> e.get("examineId").equals(id)).forEach(e -> names.add((String) e.get("examineName")));
            c.contractId = "review-" + c.id;
            c.position = Objects.toString(r.s("check_position"), "");
            c.scale = Objects.toString(r.s("check_scale"), "");
            c.checkList = String.join(", ", names);
            c.extra = Objects.toString(r.s("extra_info"), "");
            c.reviewer = Objects.toString(r.s("reviewer"), "");
            c.status = 1;
            return ok();
        });
        b.on("GET contract/appList", r -> {
            String me = r.me().userId, name = r.s("fileName");
            List<Contract> rows = new ArrayList<>();
            for (Contract c : contracts.values()) if (c.userId.equals(me) && (empty(name) || c.fileName.contains(name))) rows.add(0, c);
            return table(rows, r);
        });
        b.on("PUT contract", r -> { r.me(); get(r.s("id")).fileName = r.s("fileName"); return ok(); });
        b.on("DELETE contract/*", r -> { r.me(); contracts.remove(r.tail()); return ok(); });
        b.on("POST contract/exports", r -> {
            r.me();
            Contract c = byReview(r.s("contract_id"));
            return map("code", 200, "msg", b.page(Objects.toString(r.s("file_name"), "review.docx"), "Review of " + c.fileName,
                    "Export: " + r.s("export_type") + ", reviewer: " + r.s("reviewer"), "Reviewed for: " + c.position + ", scale: " + c.scale,
                    "Checklists: " + c.checkList, "Notes: " + c.extra, "Document: " + c.fileUrl));
        });
        b.on("POST contract/getRecord", r -> { r.me(); return ok(byReview(r.s("contractId"))); });
        b.on("GET law/app/contract/detail", r -> {
            Contract c = byReview(r.s("id"));
            return new Raw("text/html; charset=utf-8", html(("risk".equals(r.s("business")) ? "Risks: " : "Original: ") + c.fileName,
                    "Reviewed for: " + c.position + ", scale: " + c.scale, "Checklists: " + c.checkList, "Document: " + c.fileUrl));
        });
    }

    private Contract add(Backend.Req r, String fileId, String name, String url, String size) {
        Contract c = new Contract();
        c.id = String.valueOf(++seq);
        c.fileId = fileId != null ? fileId : "file-" + c.id;
        c.fileName = Objects.toString(name, "");
        c.fileUrl = Objects.toString(url, "");
        c.fileSize = size;
        c.userId = r.me().userId;
        contracts.put(c.id, c);
        return c;
    }

    private Contract get(String id) {
        Contract c = contracts.get(id);
        if (c == null) throw new Fail("No such contract");
        return c;
    }

    private Contract byReview(String contractId) {
        return contracts.values().stream().filter(c -> c.contractId.equals(contractId) || c.id.equals(contractId)).findFirst().orElseThrow(() -> new Fail("No such contract"));
    }

    private List<Map<String, Object>> parties(Contract c) {
        String base = c.fileName.replaceFirst("\\.[^.]*$", "");
        return List.of(map("id", c.id + "-A", "name", base + " - Party A", "position", "Party A"), map("id", c.id + "-B", "name", base + " - Party B", "position", "Party B"));
    }

    private Map<String, Object> party(String orgId) {
        String id = Objects.toString(orgId, "");
        return parties(get(id.replaceFirst("-[^-]*$", ""))).stream().filter(p -> p.get("id").equals(id)).findFirst().orElseThrow(() -> new Fail("No such company"));
    }
}
