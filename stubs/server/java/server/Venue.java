/*
 * Stand-in for the venue's back end (not the real one): the records of the cloud place lookup, of the place's agent
 * (REST paths and the stored procedures behind /v1/doRemoteSqlCommand) and of the billing side, held in memory and
 * loaded from JSON data files. What each path or procedure reads and writes is described in those files (see
 * stubs/server/data/README.md); this class only runs those descriptions against the records.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The records and the handlers of the data files, and the interpreter of those handlers. */
public class Venue {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER)
            .disableHtmlEscaping().serializeNulls().create();
    private static final Pattern INTERPOLATION = Pattern.compile("\\$\\{([^}]+)}");
    private static final Pattern OTHER_DAY = Pattern.compile("(\\d{4})[./](\\d{1,2})[./](\\d{1,2})");
    private static final Pattern DAY_OFFSET = Pattern.compile("(today|now)([+-]\\d+)?");

    final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> routes = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> procedures = new LinkedHashMap<>();
    final Map<String, Object> settings = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(10000);
    private final String base;

    /**
     * Loads each file or directory in order. Inside one directory, tables of the same name are joined; a later
     * argument replaces the tables it names, and adds to or replaces routes, procedures and settings.
     */
    public Venue(String base, List<File> data) throws IOException {
        this.base = base;
        for (File unit : data) {
            Map<String, List<Map<String, Object>>> unitTables = new LinkedHashMap<>();
            File[] files = unit.isDirectory() ? unit.listFiles((dir, name) -> name.endsWith(".json")) : new File[]{unit};
            if (files == null) {
                throw new IOException("no data at " + unit);
            }
            Arrays.sort(files);
            for (File file : files) {
                load(file, unitTables);
            }
            tables.putAll(unitTables);
        }
    }

    @SuppressWarnings("unchecked")
    private void load(File file, Map<String, List<Map<String, Object>>> unitTables) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        Map<String, Object> root;
        try {
            root = GSON.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
        } catch (JsonParseException e) {
            throw new IOException(file + ": " + e.getMessage(), e);
        }
        root = (Map<String, Object>) loadValue(root);
        Map<String, Object> fileTables = (Map<String, Object>) root.getOrDefault("tables", Collections.emptyMap());
        for (Map.Entry<String, Object> table : fileTables.entrySet()) {
            unitTables.computeIfAbsent(table.getKey(), k -> new ArrayList<>())
                    .addAll((List<Map<String, Object>>) table.getValue());
        }
        merge(routes, (Map<String, Object>) root.get("routes"));
        merge(procedures, (Map<String, Object>) root.get("procedures"));
        if (root.get("settings") != null) {
            settings.putAll((Map<String, Object>) root.get("settings"));
        }
    }

    /** Handlers split by a parameter ("by"/"cases") gather their cases from every file. */
    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Map<String, Object>> into, Map<String, Object> from) {
        if (from == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : from.entrySet()) {
            Map<String, Object> spec = (Map<String, Object>) entry.getValue();
            Map<String, Object> had = into.get(entry.getKey());
            if (had != null && had.get("cases") != null && spec.get("cases") != null) {
                ((Map<String, Object>) had.get("cases")).putAll((Map<String, Object>) spec.get("cases"));
            } else {
                into.put(entry.getKey(), spec);
            }
        }
    }

    /** Fills ${base}, ${today±N}, ${now±N} and ${millis±N} (days) into the loaded strings. */
    private Object loadValue(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put((String) e.getKey(), loadValue(e.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) {
                out.add(loadValue(item));
            }
            return out;
        }
        if (value instanceof String && ((String) value).contains("${")) {
            Matcher m = INTERPOLATION.matcher((String) value);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                String fixed = loadToken(m.group(1));
                m.appendReplacement(sb, Matcher.quoteReplacement(fixed == null ? m.group() : fixed));
            }
            m.appendTail(sb);
            return sb.toString();
        }
        return value;
    }

    private String loadToken(String token) {
        if (token.equals("base")) {
            return base;
        }
        boolean millis = token.startsWith("millis");
        Matcher m = DAY_OFFSET.matcher(millis ? "now" + token.substring(6) : token);
        if (!m.matches()) {
            return null;
        }
        Calendar day = Calendar.getInstance();
        if (m.group(2) != null) {
            day.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(2)));
        }
        if (millis) {
            return String.valueOf(day.getTimeInMillis());
        }
        return new SimpleDateFormat(m.group(1).equals("today") ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss").format(day.getTime());
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Handling a request

    /** Answers the REST path with its parameters, or null when the data has no handler for it. */
    public synchronized Object route(String path, Map<String, String> params) {
        Map<String, Object> spec = routes.get(path);
        return spec == null ? null : run(spec, params, "route", path);
    }

    /** Answers an exec text such as {@code exec [ETF_x] 'a','b',:returnmsg output}. */
    public synchronized Object procedure(String command, Map<String, String> request) {
        Exec exec = Exec.parse(command);
        Map<String, Object> spec = exec == null ? null : procedures.get(exec.name);
        if (spec == null) {
            System.err.println("[venue] no procedure for: " + command);
            return null;
        }
        Map<String, String> params = new LinkedHashMap<>(request);
        for (int i = 0; i < exec.args.size(); i++) {
            params.put(String.valueOf(i + 1), exec.args.get(i));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (String name : exec.outputs) {
            out.put(name, "");
        }
        Scope scope = new Scope(params);
        scope.bind("out", out);
        return run(spec, scope, "procedure", exec.name);
    }

    private Object run(Map<String, Object> spec, Map<String, String> params, String kind, String name) {
        return run(spec, new Scope(params), kind, name);
    }

    @SuppressWarnings("unchecked")
    private Object run(Map<String, Object> spec, Scope scope, String kind, String name) {
        Map<String, Object> defaults = (Map<String, Object>) settings.getOrDefault(kind, Collections.emptyMap());
        scope.bind("settings", settings);
        try {
            // the caller, from the access token, for every request that carries one
            if (scope.params.containsKey("AccessToken") && settings.get("caller") != null) {
                runSteps((List<Object>) settings.get("caller"), scope);
            }
            while (spec.get("by") != null) {
                String key = str(scope.params.get((String) spec.get("by")));
                Map<String, Object> cases = (Map<String, Object>) spec.get("cases");
                Object by = spec.get("by");
                spec = (Map<String, Object>) (cases.containsKey(key) ? cases.get(key) : cases.get("*"));
                if (spec == null) {
                    System.err.println("[venue] no case " + by + "=" + key + " for " + name);
                    return null;
                }
            }
            if (spec.get("steps") != null) {
                runSteps((List<Object>) spec.get("steps"), scope);
            }
            if (spec.get("out") != null) {
                ((Map<String, Object>) scope.get("out")).putAll((Map<String, Object>) eval(spec.get("out"), scope));
            }
            Object answer = spec.containsKey("answer") ? spec.get("answer") : defaults.get("answer");
            return eval(answer, scope);
        } catch (Failure failure) {
            if (failure.answer instanceof String) {
                scope.bind("msg", failure.answer);
                if (scope.get("out") != null) {
                    ((Map<String, Object>) scope.get("out")).put("returnmsg", failure.answer);
                }
                return eval(defaults.get("fail"), scope);
            }
            return failure.answer;
        }
    }

    /** A step's "fail": the answer given in its place, or the message for the kind's own failure answer. */
    private static final class Failure extends RuntimeException {
        final Object answer;

        Failure(Object answer) {
            super(null, null, false, false);
            this.answer = answer;
        }
    }

    @SuppressWarnings("unchecked")
    private void runSteps(List<Object> steps, Scope scope) {
        for (Object s : steps) {
            Map<String, Object> step = (Map<String, Object>) s;
            if (!conditionHolds(step.get("if"), scope)
                    || (step.get("unless") != null && conditionHolds(step.get("unless"), scope))) {
                continue;
            }
            Object each = step.get("each");
            if (each == null) {
                runStep(step, scope);
                continue;
            }
            List<Object> all = new ArrayList<>();
            for (Object item : list(eval(each, scope))) {
                scope.bind("each", item);
                Object result = runStep(step, scope);
                if (result instanceof List) {
                    all.addAll((List<Object>) result);
                } else if (result != null) {
                    all.add(result);
                }
            }
            scope.bind(str(step.getOrDefault("as", "result")), all);
        }
    }

    private Object runStep(Map<String, Object> step, Scope scope) {
        Object result = query(step, scope);
        boolean empty = result == null || (result instanceof List && ((List<?>) result).isEmpty());
        if (empty && step.get("fail") != null) {
            throw new Failure(eval(step.get("fail"), scope));
        }
        if (!empty && step.get("failIfFound") != null) {
            throw new Failure(eval(step.get("failIfFound"), scope));
        }
        scope.bind(str(step.getOrDefault("as", "result")), result);
        return result;
    }

    /** What one step gives: ops list, one, count, insert, update, delete on a table; let and group on values. */
    @SuppressWarnings("unchecked")
    private Object query(Map<String, Object> step, Scope scope) {
        String op = str(step.getOrDefault("op", "list"));
        if (op.equals("let")) {
            return eval(step.get("value"), scope);
        }
        if (op.equals("group")) {
            return group(list(eval(step.get("value"), scope)), list(step.get("by")), str(step.get("into")));
        }
        List<Map<String, Object>> table = tables.computeIfAbsent(str(step.get("table")), k -> new ArrayList<>());
        List<Map<String, Object>> matched = new ArrayList<>();
        Map<String, Object> where = (Map<String, Object>) step.get("where");
        for (Map<String, Object> row : table) {
            if (matches(row, where, scope)) {
                matched.add(row);
            }
        }
        switch (op) {
            case "list":
                return page(order(matched, step.get("order")), (Map<String, Object>) step.get("page"), scope);
            case "one":
                List<Map<String, Object>> ordered = order(matched, step.get("order"));
                return ordered.isEmpty() ? null : ordered.get(0);
            case "count":
                return matched.size();
            case "insert":
                Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) eval(step.get("set"), scope));
                table.add(row);
                return row;
            case "update":
                Map<String, Object> set = (Map<String, Object>) eval(step.get("set"), scope);
                for (Map<String, Object> one : matched) {
                    for (Map.Entry<String, Object> e : set.entrySet()) {
                        put(one, e.getKey(), e.getValue());
                    }
                }
                return matched;
            case "delete":
                table.removeAll(matched);
                return matched;
            default:
                throw new IllegalArgumentException("unknown op " + op);
        }
    }

    @SuppressWarnings("unchecked")
    private boolean conditionHolds(Object condition, Scope scope) {
        if (condition == null) {
            return true;
        }
        for (Map.Entry<String, Object> e : ((Map<String, Object>) condition).entrySet()) {
            String actual = str(eval(e.getKey(), scope));
            Object expected = e.getValue();
            boolean holds = expected instanceof List ? ((List<Object>) expected).stream().anyMatch(x -> str(eval(x, scope)).equals(actual))
                    : str(eval(expected, scope)).equals(actual);
            if (!holds) {
                return false;
            }
        }
        return true;
    }

    /**
     * A where clause: each key is a field path (or several joined by "|", any of which may match) and each value
     * an expression the field must equal, ignored when it comes out empty; or an object of tests: eq (equal, even
     * when empty), ne, like (contains), from / to (at or after / before, on the shorter of the two texts), in (one
     * of a list or of a comma-separated text; an empty one matches nothing), out (none of them), has (the field's list or comma-separated text holds the value).
     */
    @SuppressWarnings("unchecked")
    private boolean matches(Map<String, Object> row, Map<String, Object> where, Scope scope) {
        if (where == null) {
            return true;
        }
        for (Map.Entry<String, Object> clause : where.entrySet()) {
            Map<String, Object> tests = clause.getValue() instanceof Map ? (Map<String, Object>) clause.getValue()
                    : Collections.singletonMap("is", clause.getValue());
            for (Map.Entry<String, Object> test : tests.entrySet()) {
                Object want = eval(test.getValue(), scope);
                String wanted = str(want);
                if (wanted.isEmpty() && !test.getKey().equals("eq") && !test.getKey().equals("ne") && !test.getKey().equals("in")) {
                    continue;
                }
                boolean any = false;
                for (String field : clause.getKey().split("\\|")) {
                    any |= test(test.getKey(), get(row, field), want, wanted);
                }
                if (!any) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean test(String kind, Object field, Object want, String wanted) {
        String have = str(field);
        String wantedDay = day(wanted);
        int n = Math.min(have.length(), wantedDay.length());
        switch (kind) {
            case "is":
            case "eq":
                return have.equals(wanted);
            case "ne":
                return !have.equals(wanted);
            case "like":
                return have.contains(wanted);
            case "from":
                return !have.isEmpty() && have.substring(0, n).compareTo(wantedDay.substring(0, n)) >= 0;
            case "to":
                return !have.isEmpty() && have.substring(0, n).compareTo(wantedDay.substring(0, n)) <= 0;
            case "in":
                return list(want).stream().anyMatch(x -> str(x).equals(have));
            case "out":
                return list(want).stream().noneMatch(x -> str(x).equals(have));
            case "has":
                return list(field).stream().anyMatch(x -> str(x).equals(wanted));
            default:
                throw new IllegalArgumentException("unknown test " + kind);
        }
    }

    /** A date written 2024.05.01, 2024/5/1 or so as 2024-05-01, as the rows hold it. */
    private static String day(String text) {
        Matcher m = OTHER_DAY.matcher(text);
        return m.lookingAt() ? String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)),
                Integer.parseInt(m.group(3))) + text.substring(m.end()) : text;
    }

    /** Rows gathered by the values of the "by" fields: one row per value, holding those fields and its rows. */
    @SuppressWarnings("unchecked")
    private static List<Object> group(List<Object> rows, List<Object> by, String into) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Object row : rows) {
            StringBuilder key = new StringBuilder();
            for (Object field : by) {
                key.append(str(get(row, str(field)))).append('\u0000');
            }
            Map<String, Object> group = groups.computeIfAbsent(key.toString(), k -> {
                Map<String, Object> g = new LinkedHashMap<>();
                for (Object field : by) {
                    g.put(str(field), get(row, str(field)));
                }
                g.put(into, new ArrayList<Object>());
                return g;
            });
            ((List<Object>) group.get(into)).add(row);
        }
        return new ArrayList<>(groups.values());
    }

    private static List<Map<String, Object>> order(List<Map<String, Object>> rows, Object by) {
        if (by == null) {
            return rows;
        }
        String field = str(by);
        boolean descending = field.startsWith("-");
        String path = descending ? field.substring(1) : field;
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> {
            int c = compare(get(a, path), get(b, path));
            return descending ? -c : c;
        });
        return sorted;
    }

    private static int compare(Object a, Object b) {
        try {
            return Double.compare(Double.parseDouble(str(a)), Double.parseDouble(str(b)));
        } catch (NumberFormatException e) {
            return str(a).compareTo(str(b));
        }
    }

    /** page: {size, num, first}: the num-th page (counted from first, 1 by default) of size rows. */
    private List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, Object> page, Scope scope) {
        if (page == null) {
            return rows;
        }
        int size = number(eval(page.get("size"), scope), 0);
        if (size <= 0) {
            return rows;
        }
        int num = number(eval(page.get("num"), scope), 1) - number(page.get("first"), 1);
        int from = Math.min(rows.size(), Math.max(0, num) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Expressions

    /**
     * Evaluates a template. Objects and lists are evaluated member by member. A text that starts with "$" is a
     * reference (alternatives joined by "|$" or "|'", the first that is not empty wins); a text holding ${ref} has each
     * reference written into it. References: p.NAME (request parameter; procedure arguments are p.1, p.2 ...),
     * NAME (a binding: the result of a step, or me / out / each / msg), NAME.path.to.field (on a list: its first
     * row), NAME.# (number of rows), NAME.sum:field (or sum:a*b, of products), NAME.avg:field (their mean), NAME.time (the
     * time of a date-time text), NAME.compact (empty items left out), NAME.base64 / NAME.unbase64 (UTF-8 text to and from Base64), NAME.join:field (comma-separated), NAME.split (a text split on
     * commas, or a JSON array), NAME.json (a JSON text parsed), id (a new number), uuid, now, today, millis, base;
     * a quote mark starts a literal ('text). An object {"$query": step} is the result of that step (its "pick"
     * path of it, when given); a "$merge" member adds the members of its value.
     */
    @SuppressWarnings("unchecked")
    Object eval(Object template, Scope scope) {
        if (template instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            if (((Map<String, Object>) template).containsKey("$query")) {
                Map<String, Object> spec = (Map<String, Object>) ((Map<String, Object>) template).get("$query");
                Object result = query(spec, scope);
                return spec.get("pick") == null ? result : step(result, str(spec.get("pick")));
            }
            for (Map.Entry<String, Object> e : ((Map<String, Object>) template).entrySet()) {
                if (e.getKey().equals("$merge")) {
                    Object merged = eval(e.getValue(), scope);
                    if (merged instanceof Map) {
                        out.putAll((Map<String, Object>) merged);
                    }
                } else {
                    out.put(e.getKey(), eval(e.getValue(), scope));
                }
            }
            return out;
        }
        if (template instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<Object>) template) {
                out.add(eval(item, scope));
            }
            return out;
        }
        if (!(template instanceof String)) {
            return template;
        }
        String text = (String) template;
        if (text.startsWith("$") && !text.startsWith("${") && text.length() > 1) {
            Object value = null;
            for (String alternative : text.substring(1).split("\\|\\$|\\|(?=')")) {
                value = ref(alternative, scope);
                if (!str(value).isEmpty()) {
                    return value;
                }
            }
            return value;
        }
        if (!text.contains("${")) {
            return text;
        }
        Matcher m = INTERPOLATION.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(str(eval("$" + m.group(1), scope))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private Object ref(String ref, Scope scope) {
        switch (ref) {
            case "id":
                return String.valueOf(ids.incrementAndGet());
            case "uuid":
                return UUID.randomUUID().toString().replace("-", "");
            case "now":
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            case "today":
                return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            case "millis":
                return System.currentTimeMillis();
            case "base":
                return base;
            default:
                break;
        }
        if (ref.startsWith("'")) {
            return ref.substring(1);
        }
        String[] parts = ref.split("\\.");
        Object value;
        int i = 1;
        if (parts[0].equals("p")) {
            value = parts.length > 1 ? scope.params.get(parts[1]) : scope.params;
            i = 2;
        } else {
            value = scope.get(parts[0]);
        }
        for (; i < parts.length; i++) {
            value = step(value, parts[i]);
        }
        return value;
    }

    private static Object step(Object value, String part) {
        if (part.equals("#")) {
            return value == null ? 0 : value instanceof List ? ((List<?>) value).size() : 1;
        }
        if (part.startsWith("sum:")) {
            double sum = 0;
            for (Object row : list(value)) {
                double product = 1;
                for (String field : part.substring(4).split("\\*")) {
                    try {
                        product *= Double.parseDouble(str(get(row, field)));
                    } catch (NumberFormatException e) {
                        product = 0; // not a number: counts as 0
                    }
                }
                sum += product;
            }
            sum = Math.round(sum * 10000) / 10000.0; // 806 * 10 * 0.01 is 80.6, not 80.60000000000001
            return sum == Math.rint(sum) ? (Object) (long) sum : (Object) sum;
        }
        if (part.startsWith("avg:")) {
            List<Object> rows = list(value);
            double mean = rows.isEmpty() ? 0 : ((Number) step(rows, "sum:" + part.substring(4))).doubleValue() / rows.size();
            mean = Math.round(mean * 10000) / 10000.0;
            return mean == Math.rint(mean) ? (Object) (long) mean : (Object) mean;
        }
        if (part.equals("time")) {
            String text = str(value);
            return text.contains(" ") ? text.substring(text.indexOf(' ') + 1) : "";
        }
        if (part.startsWith("join:")) {
            StringBuilder sb = new StringBuilder();
            for (Object row : list(value)) {
                sb.append(sb.length() == 0 ? "" : ",").append(str(get(row, part.substring(5))));
            }
            return sb.toString();
        }
        if (part.equals("split")) {
            return list(value);
        }
        if (part.startsWith("first:")) {
            String text = str(value);
            return text.substring(0, Math.min(text.length(), Integer.parseInt(part.substring(6))));
        }
        if (part.equals("millis")) {
            return millis(str(value));
        }
        if (part.equals("day")) {
            String text = str(value);
            return text.matches("\\d{11,}") ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(text)))
                    : text.substring(0, Math.min(10, text.length()));
        }
        if (part.equals("base64")) {
            return java.util.Base64.getEncoder().encodeToString(str(value).getBytes(StandardCharsets.UTF_8));
        }
        if (part.equals("unbase64")) {
            try {
                return new String(java.util.Base64.getDecoder().decode(str(value).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        if (part.equals("compact")) {
            List<Object> out = new ArrayList<>();
            for (Object item : list(value)) {
                if (!str(item).trim().isEmpty()) {
                    out.add(item);
                }
            }
            return out;
        }
        if (part.equals("flat")) {
            List<Object> out = new ArrayList<>();
            for (Object item : list(value)) {
                out.addAll(list(item));
            }
            return out;
        }
        if (part.startsWith("split:")) {
            String text = str(value);
            return text.isEmpty() ? new ArrayList<>() : new ArrayList<Object>(Arrays.asList(text.split(Pattern.quote(part.substring(6)), -1)));
        }
        if (part.startsWith("map:")) {
            List<Object> out = new ArrayList<>();
            for (Object row : list(value)) {
                out.add(get(row, part.substring(4)));
            }
            return out;
        }
        if (part.equals("json")) {
            try {
                return value == null || str(value).isEmpty() ? null : GSON.fromJson(str(value), Object.class);
            } catch (JsonParseException e) {
                return null;
            }
        }
        if (value instanceof List) {
            List<?> rows = (List<?>) value;
            if (part.matches("\\d+")) {
                int index = Integer.parseInt(part);
                return index < rows.size() ? rows.get(index) : null;
            }
            value = rows.isEmpty() ? null : rows.get(0);
        }
        return get(value, part);
    }

    @SuppressWarnings("unchecked")
    static Object get(Object row, String path) {
        Object value = row;
        for (String part : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<String, Object>) value).get(part);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> row, String path, Object value) {
        String[] parts = path.split("\\.");
        Map<String, Object> at = row;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = at.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                at.put(parts[i], next);
            }
            at = (Map<String, Object>) next;
        }
        at.put(parts[parts.length - 1], value);
    }

    /** A list as is; a JSON array text parsed; another text split on commas; nothing as an empty list. */
    static List<Object> list(Object value) {
        if (value instanceof List) {
            return new ArrayList<>((List<?>) value);
        }
        if (value instanceof Map) {
            return new ArrayList<>(Collections.singletonList(value));
        }
        String text = str(value).trim();
        if (text.isEmpty()) {
            return new ArrayList<>();
        }
        if (text.startsWith("[")) {
            try {
                return GSON.fromJson(text, new TypeToken<List<Object>>() { }.getType());
            } catch (JsonParseException e) {
                // not JSON: split below
            }
        }
        return new ArrayList<>(Arrays.asList(text.split(",")));
    }

    static String str(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Map || value instanceof List) {
            return GSON.toJson(value);
        }
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value.toString();
    }

    /** A date text (yyyy-MM-dd, with HH:mm or HH:mm:ss or not) as epoch milliseconds; digits as they are. */
    private static Object millis(String text) {
        if (text.matches("\\d+")) {
            return Long.parseLong(text);
        }
        for (String format : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(format).parse(text).getTime();
            } catch (java.text.ParseException e) {
                // try the next format
            }
        }
        return null;
    }

    private static int number(Object value, int otherwise) {
        try {
            return (int) Double.parseDouble(str(value));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The parameters of one request and the values bound while it is handled. */
    static final class Scope {
        final Map<String, String> params;
        private final Map<String, Object> bound = new LinkedHashMap<>();

        Scope(Map<String, String> params) {
            this.params = params;
        }

        void bind(String name, Object value) {
            bound.put(name, value);
        }

        Object get(String name) {
            return bound.get(name);
        }
    }

    /** An exec text: the procedure's name, its arguments in order, the names of its output parameters. */
    static final class Exec {
        String name;
        final List<String> args = new ArrayList<>();
        final List<String> outputs = new ArrayList<>();

        /** Reads exec [NAME] (or exec NAME) followed by 'quoted' ('' inside is a quote), :name output or empty arguments. */
        static Exec parse(String command) {
            String text = command == null ? "" : command.trim();
            // "[NAME] 'a'" alone is a call too, as the first statement of a batch
            Matcher m = Pattern.compile("(?is)^(?:exec\\s*(?:\\[([^\\]]+)]|([^\\s',]+))|\\[([^\\]]+)])").matcher(text);
            if (!m.find()) {
                return null;
            }
            Exec exec = new Exec();
            exec.name = (m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3)).trim();
            String rest = text.substring(m.end());
            if (rest.trim().isEmpty()) {
                return exec;
            }
            StringBuilder raw = new StringBuilder();
            StringBuilder quoted = null;
            for (int i = 0; i <= rest.length(); i++) {
                char c = i < rest.length() ? rest.charAt(i) : ',';
                if (c == '\'') {
                    quoted = quoted == null ? new StringBuilder() : quoted;
                    for (i++; i < rest.length(); i++) {
                        if (rest.charAt(i) != '\'') {
                            quoted.append(rest.charAt(i));
                        } else if (i + 1 < rest.length() && rest.charAt(i + 1) == '\'') {
                            quoted.append('\'');
                            i++;
                        } else {
                            break;
                        }
                    }
                } else if (c == ',') {
                    exec.add(quoted != null ? quoted.toString() : null, raw.toString().trim());
                    raw.setLength(0);
                    quoted = null;
                } else {
                    raw.append(c);
                }
            }
            return exec;
        }

        private void add(String quoted, String raw) {
            Matcher out = Pattern.compile("(?i)^:(\\w+)\\s*output$").matcher(raw);
            if (quoted == null && out.matches()) {
                outputs.add(out.group(1));
                args.add("");
            } else {
                args.add(quoted != null ? quoted : raw);
            }
        }
    }
}
