// Computes the full closure of AAR/JAR dependencies of the seeds in android-deps/seeds.txt
// the way Gradle would (highest version wins, [x] ranges pin, POM <dependencyManagement>
// of flat AndroidX POMs acts as a constraint), and writes android-deps/pom.xml: a parent POM
// whose <dependencies> list every artifact of the closure with its real type (aar or jar)
// and a wildcard exclusion, so that Maven itself never walks the (mistyped) transitive graph.
//
// Run it when a seed changes:   java tools/GenAndroidDeps.java
// POMs are downloaded by Maven itself (mvn dependency:resolve of <type>pom</type> deps).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.xml.parsers.*;
import org.w3c.dom.*;

public class GenAndroidDeps {
  static Path repo = Paths.get(System.getProperty("maven.repo.local",
      System.getProperty("user.home") + "/.m2/repository"));
  static Path base = Paths.get(System.getProperty("basedir", "."));
  // Never wanted: Kotlin's empty "common" artifacts that KMP POMs name.
  static Set<String> deny = new HashSet<>(List.of(
      "org.jetbrains.kotlin:kotlin-stdlib-common", "org.jetbrains.kotlin:kotlin-test-common",
      "org.jetbrains.kotlin:kotlin-test-annotations-common"));

  record Dep(String ga, String version, boolean strict) {}
  static class Pom {
    String ga, version, packaging = "jar";
    List<Dep> deps = new ArrayList<>();
    List<Dep> constraints = new ArrayList<>();
  }

  static Map<String, Pom> poms = new HashMap<>();   // "g:a:v" -> parsed

  public static void main(String[] args) throws Exception {
    List<String> seeds = new ArrayList<>();
    for (String l : Files.readAllLines(base.resolve("android-deps/seeds.txt"))) {
      l = l.replaceAll("#.*", "").trim();
      if (!l.isEmpty()) seeds.add(l);
    }
    Map<String, String> selected = new TreeMap<>();
    for (String s : seeds) { String[] p = s.split(":"); propose(selected, p[0] + ":" + p[1], p[2]); }
    Set<String> pinned = new HashSet<>();   // ga pinned by a strict [x] range anywhere
    for (int round = 0; ; round++) {
      // walk the graph from the seeds with the currently selected versions
      Map<String, String> want = new TreeMap<>();
      Set<String> missing = new TreeSet<>();
      Deque<String> queue = new ArrayDeque<>();
      Set<String> seen = new HashSet<>();
      for (String s : seeds) { String[] p = s.split(":"); queue.add(p[0] + ":" + p[1]); }
      while (!queue.isEmpty()) {
        String ga = queue.poll();
        if (!seen.add(ga)) continue;
        String v = norm(ga, selected.get(ga));
        selected.put(ga, v);
        want.merge(ga, v, GenAndroidDeps::max);
        Pom pom = load(ga + ":" + v, missing);
        if (pom == null) continue;
        for (Dep d : pom.deps) {
          if (deny.contains(d.ga)) continue;
          if (d.strict && pinned.add(d.ga)) selected.put(d.ga, norm(d.ga, d.version));
          else if (!pinned.contains(d.ga)) propose(selected, d.ga, d.version);
          queue.add(d.ga);
        }
        for (Dep c : pom.constraints) {
          // a constraint on a KMP root module also holds for its -android / -jvm variant
          for (String ga2 : List.of(c.ga, c.ga + "-android", c.ga + "-jvm"))
            if (selected.containsKey(ga2) && c.strict && pinned.add(ga2)) selected.put(ga2, norm(ga2, c.version));
            else if (selected.containsKey(ga2) && !pinned.contains(ga2)) propose(selected, ga2, c.version);
        }
      }
      // constraints of nodes reached later in the walk may name modules reached earlier
      boolean changed = false;
      for (String ga : want.keySet()) if (!want.get(ga).equals(selected.get(ga))) changed = true;
      if (!missing.isEmpty()) { download(missing); continue; }
      if (!changed && round > 0) {
        write(want);
        return;
      }
    }
  }

  static String max(String a, String b) { return cmp(a, b) >= 0 ? a : b; }

  // The registry here serves only some versions of some artifacts: once a POM failed to
  // download, the versions it lists for that g:a are read and any unserved version is replaced
  // by the lowest served one above it (or the highest served one).
  static Map<String, List<String>> served = new HashMap<>();
  static Set<String> warned = new HashSet<>();
  static String norm(String ga, String v) {
    List<String> vs = served.get(ga);
    if (vs == null || vs.contains(v)) return v;
    String best = null;
    for (String s : vs) if (cmp(s, v) >= 0 && !s.matches(".*-(alpha|beta|rc|dev).*") && (best == null || cmp(s, best) < 0)) best = s;
    if (best == null) for (String s : vs) if (best == null || cmp(s, best) > 0) best = s;
    if (warned.add(ga + ":" + v)) System.err.println("  " + ga + ":" + v + " is not served here, taking " + best);
    return best;
  }
  static void propose(Map<String, String> selected, String ga, String v) {
    selected.merge(ga, norm(ga, v), (a, b) -> max(norm(ga, a), b));
  }

  static int cmp(String a, String b) {
    String[] x = a.split("[.-]"), y = b.split("[.-]");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      String p = i < x.length ? x[i] : null, q = i < y.length ? y[i] : null;
      if (p == null) return q.matches("\\d+") ? -1 : 1;     // 1.0 < 1.0.1 ; 1.0 > 1.0-alpha01
      if (q == null) return p.matches("\\d+") ? 1 : -1;
      boolean pn = p.matches("\\d+"), qn = q.matches("\\d+");
      int c = pn && qn ? Long.compare(Long.parseLong(p), Long.parseLong(q))
          : pn ? 1 : qn ? -1 : p.compareToIgnoreCase(q);
      if (c != 0) return c;
    }
    return 0;
  }

  static Path pomPath(String gav) {
    String[] p = gav.split(":");
    return repo.resolve(p[0].replace('.', '/')).resolve(p[1]).resolve(p[2]).resolve(p[1] + "-" + p[2] + ".pom");
  }

  /** Parses the POM of g:a:v (with its parents); adds what is not downloaded yet to missing. */
  static Pom load(String gav, Set<String> missing) throws Exception {
    if (poms.containsKey(gav)) return poms.get(gav);
    Path f = pomPath(gav);
    if (!Files.exists(f)) { missing.add(gav); return null; }
    Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f.toFile()).getDocumentElement();
    Map<String, String> props = new HashMap<>();
    Map<String, String> managed = new HashMap<>();
    Element parent = child(root, "parent");
    if (parent != null) {  // inherit properties and managed versions from the parents
      String pgav = text(parent, "groupId") + ":" + text(parent, "artifactId") + ":" + norm(text(parent, "groupId") + ":" + text(parent, "artifactId"), text(parent, "version"));
      if (!collectParent(pgav, props, managed, missing)) return null;
    }
    String g = text(root, "groupId") != null ? text(root, "groupId") : text(parent, "groupId");
    String v = text(root, "version") != null ? text(root, "version") : text(parent, "version");
    props.put("project.version", v); props.put("version", v); props.put("pom.version", v);
    props.put("project.groupId", g);
    Element pe = child(root, "properties");
    if (pe != null) for (Element e : children(pe)) props.put(e.getTagName(), e.getTextContent().trim());
    Pom pom = new Pom();
    pom.ga = g + ":" + text(root, "artifactId"); pom.version = v;
    if (text(root, "packaging") != null) pom.packaging = text(root, "packaging");
    Element dm = child(root, "dependencyManagement");
    if (dm != null && child(dm, "dependencies") != null) {
      for (Element d : children(child(dm, "dependencies"))) {
        String ga = interp(text(d, "groupId"), props) + ":" + interp(text(d, "artifactId"), props);
        String ver = interp(text(d, "version"), props);
        if ("import".equals(text(d, "scope")) || ver == null) continue;
        managed.put(ga, ver);
        // the published POM's own management (AndroidX writes its version constraints there)
        if (parent == null) pom.constraints.add(new Dep(ga, plain(ver), ver.startsWith("[")));
      }
    }
    Element ds = child(root, "dependencies");
    if (ds != null) for (Element d : children(ds)) {
      String scope = text(d, "scope");
      if (scope != null && !scope.equals("compile") && !scope.equals("runtime")) continue;
      if ("true".equals(text(d, "optional"))) continue;
      if (text(d, "classifier") != null) continue;
      String ga = interp(text(d, "groupId"), props) + ":" + interp(text(d, "artifactId"), props);
      String ver = text(d, "version") != null ? interp(text(d, "version"), props) : managed.get(ga);
      if (ver == null) throw new IllegalStateException("no version for " + ga + " in " + gav);
      pom.deps.add(new Dep(ga, plain(ver), ver.startsWith("[")));
    }
    poms.put(gav, pom);
    return pom;
  }

  static boolean collectParent(String gav, Map<String, String> props, Map<String, String> managed, Set<String> missing) throws Exception {
    Path f = pomPath(gav);
    if (!Files.exists(f)) { missing.add(gav); return false; }
    Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f.toFile()).getDocumentElement();
    Element parent = child(root, "parent");
    if (parent != null && !collectParent(text(parent, "groupId") + ":" + text(parent, "artifactId") + ":" + norm(text(parent, "groupId") + ":" + text(parent, "artifactId"), text(parent, "version")), props, managed, missing)) return false;
    String v = text(root, "version") != null ? text(root, "version") : text(parent, "version");
    props.put("project.version", v);
    Element pe = child(root, "properties");
    if (pe != null) for (Element e : children(pe)) props.put(e.getTagName(), e.getTextContent().trim());
    Element dm = child(root, "dependencyManagement");
    if (dm != null && child(dm, "dependencies") != null)
      for (Element d : children(child(dm, "dependencies")))
        if (text(d, "version") != null && !"import".equals(text(d, "scope")))
          managed.put(interp(text(d, "groupId"), props) + ":" + interp(text(d, "artifactId"), props), interp(text(d, "version"), props));
    return true;
  }

  /** "[1.7.5]", "[1.7.5,1.7.5]", "[1.0,2.0)" -> lower bound; "1.2" -> 1.2 */
  static String plain(String v) {
    if (!v.startsWith("[") && !v.startsWith("(")) return v;
    return v.substring(1).split("[,\\])]")[0].trim();
  }

  static String interp(String s, Map<String, String> props) {
    if (s == null) return null;
    Matcher m = Pattern.compile("\\$\\{([^}]+)}").matcher(s);
    StringBuilder b = new StringBuilder();
    while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(props.getOrDefault(m.group(1), m.group())));
    m.appendTail(b);
    return b.toString();
  }

  static Element child(Element e, String name) {
    if (e == null) return null;
    for (Element c : children(e)) if (c.getTagName().equals(name)) return c;
    return null;
  }
  static List<Element> children(Element e) {
    List<Element> r = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) r.add((Element) n);
    return r;
  }
  static String text(Element e, String name) { Element c = child(e, name); return c == null ? null : c.getTextContent().trim(); }

  /** Lets Maven download the POMs (and their parents): each as a <type>pom</type> dependency. */
  static void download(Set<String> gavs) throws Exception {
    System.err.println("downloading " + gavs.size() + " POMs");
    if (mvnPoms(gavs, false)) return;
    // some are not served: let Maven fetch maven-metadata of each (a [0,) range), then read it
    Set<String> ranges = new TreeSet<>();
    for (String gav : gavs) if (!Files.exists(pomPath(gav))) { String[] p = gav.split(":"); ranges.add(p[0] + ":" + p[1] + ":[0,)"); }
    mvnPoms(ranges, true);
    for (String r : ranges) {
      String[] p = r.split(":");
      Path dir = repo.resolve(p[0].replace('.', '/')).resolve(p[1]);
      List<String> vs = new ArrayList<>();
      try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "maven-metadata-*.xml")) {
        for (Path m : ds) {
          Matcher mm = Pattern.compile("<version>([^<]+)</version>").matcher(Files.readString(m));
          while (mm.find()) if (!vs.contains(mm.group(1))) vs.add(mm.group(1));
        }
      }
      if (vs.isEmpty()) throw new IllegalStateException("no version of " + p[0] + ":" + p[1] + " is served");
      served.put(p[0] + ":" + p[1], vs);
    }
  }

  static boolean mvnPoms(Set<String> gavs, boolean update) throws Exception {
    StringBuilder b = new StringBuilder("<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><dependencies>\n");
    for (String gav : gavs) {
      String[] p = gav.split(":");
      b.append("<dependency><groupId>").append(p[0]).append("</groupId><artifactId>").append(p[1])
       .append("</artifactId><version>").append(p[2]).append("</version><type>pom</type>")
       .append("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n");
    }
    b.append("</dependencies></project>\n");
    Path tmp = Files.createTempFile("poms", ".xml");
    Files.writeString(tmp, b);
    List<String> cmd = new ArrayList<>(List.of("mvn", "-B", "-q", "-f", tmp.toString(),
        "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve"));
    if (update) cmd.add("-U");
    if (System.getProperty("maven.repo.local") != null) cmd.add("-Dmaven.repo.local=" + repo);
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    try { return p.waitFor() == 0; } finally { Files.deleteIfExists(tmp); }
  }

  static void write(Map<String, String> want) throws Exception {
    StringBuilder b = new StringBuilder();
    b.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    b.append("<!-- GENERATED by tools/GenAndroidDeps.java from android-deps/seeds.txt: do not edit.\n");
    b.append("     Every artifact of the closure, with its real type and no transitive walk by Maven. -->\n");
    b.append("<project xmlns=\"http://maven.apache.org/POM/4.0.0\">\n  <modelVersion>4.0.0</modelVersion>\n");
    b.append("  <groupId>app</groupId>\n  <artifactId>android-deps</artifactId>\n  <version>1</version>\n  <packaging>pom</packaging>\n");
    b.append("  <dependencies>\n");
    int aars = 0, jars = 0;
    for (Map.Entry<String, String> e : want.entrySet()) {
      Pom pom = poms.get(e.getKey() + ":" + e.getValue());
      String type = pom.packaging.equals("aar") ? "aar" : pom.packaging.equals("pom") ? null : "jar";
      if (type == null) continue;  // a pure POM brings nothing but its dependencies, listed here already
      if (type.equals("aar")) aars++; else jars++;
      String[] ga = e.getKey().split(":");
      b.append("    <dependency><groupId>").append(ga[0]).append("</groupId><artifactId>").append(ga[1])
       .append("</artifactId><version>").append(e.getValue()).append("</version>")
       .append(type.equals("aar") ? "<type>aar</type>" : "")
       .append("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n");
    }
    b.append("  </dependencies>\n</project>\n");
    Files.writeString(base.resolve("android-deps/pom.xml"), b);
    System.err.println("wrote android-deps/pom.xml: " + aars + " aar, " + jars + " jar");
  }
}
