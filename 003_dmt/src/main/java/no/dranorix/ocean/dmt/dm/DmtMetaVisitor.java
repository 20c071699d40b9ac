/*
 * Walks a document tree and rewrites alias-prefixed "type" and "attributeType" strings into
 * address-based paths, using aliases collected from "_meta_" dependency lists. Each "_meta_"
 * document registers its aliases and qualifies its own type, then re-runs the queued rewrites that
 * failed because their alias was unknown. Other child documents and arrays are recursed into
 * through visit(this). The version of a dependency whose address is "sima" is recorded for
 * getSIMAVersion.
 */
package no.dranorix.ocean.dmt.dm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import no.marintek.sima.utils.StringUtil;
import no.marintek.sima.utils.run.Version;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.DocumentArray;
import no.dranorix.ocean.sima.json.DocumentArrayVisitor;
import no.dranorix.ocean.sima.json.DocumentVisitor;

/*
 * Helper class to find all alias definitions in the _meta_ dependencies
 */
public class DmtMetaVisitor implements DocumentVisitor, DocumentArrayVisitor {

  private final Map<String, String> aliases;
  private Optional<Version> simaVersion;
  private final List<Supplier<Boolean>> unresolved;

  /**
   * Alias keys are stored lowercased, so lookups ignore case; "sima" and "core" resolve even
   * without any "_meta_" block.
   */
  public DmtMetaVisitor() {
    aliases = new HashMap<>();
    simaVersion = Optional.empty();
    unresolved = new ArrayList<>();
    aliases.put("sima", "sima");
    aliases.put("core", "system/SIMOS");
  }

  @Override
  public void visitString(Document parent, String key, String value) {
    if (value != null && ("type".equals(key) || "attributeType".equals(key))) {
      resolve(parent, key, value, true);
    }
  }

  /**
   * Returns false only for an unknown alias; for example, with alias "x" mapped to "a/b", "x:Foo"
   * becomes "a/b/Foo".
   */
  private boolean resolve(Document parent, String key, String type, boolean first) {
    int idx = type.indexOf(":");
    // idx > 0 keeps a leading colon from being read as an empty alias.
    if (idx > 0) {
      final String alias = type.substring(0, idx).toLowerCase();      
      final String address = aliases.get(alias);
      if (address == null) {
        if (first) {
          // Retry once the aliases of a later _meta_ block are known
          unresolved.add(() -> resolve(parent, key, type, false));
        }
        return false;
      }
      String newType = address + "/" + type.substring(idx + 1);
      parent.setString(key, newType);
      return true;
    } 
    else if (type.startsWith("marmo/containers")) {
      // 16 is the length of "marmo/containers", so "marmo/containers/X" becomes "sima/signals/X".
      String newType = "sima/signals" + type.substring(16);
      parent.setString(key, newType);
      return true;
    } else if (type.startsWith("/")) {
      parent.setString(key, type.substring(1));
    }
    return true;
  }

  @Override
  public void visitDocument(Document parent, String key, Document document) {
    if ("_meta_".equals(key)) {
      findAliases(document);
      // Queued retries that now succeed are dropped from the list.
      unresolved.removeIf(Supplier::get);
    }
    else {
      visitDocument(document);
    }
  }

  private void findAliases(Document meta) {
    for (Document dep : meta.getDocuments("dependencies")) {
      final String alias = dep.getString("alias");
      // We ignore first party...
      if (StringUtil.isNotEmpty(alias)) {
        final String address = dep.getString("address");
        if (address != null) {
          aliases.put(alias.toLowerCase(), address);
          String version = dep.getString("version");
          // A later dependency with address "sima" overwrites the recorded version.
          if ("sima".equalsIgnoreCase(address)) {
            simaVersion = Optional.of(new Version(version));
          }
        }
      }
    }
    // We must make the type fully qualified with the self-identifier...
    resolve(meta, "type", meta.getType(), true);
  }

  @Override
  public void visitDocument(int index, Document document) {
    visitDocument(document);
  }

  private void visitDocument(Document document) {
    document.visit(this);
  }

  @Override
  public void visitArray(String key, DocumentArray dArray) {
    dArray.visit(this);
  }
  
  public Optional<Version> getSIMAVersion() {
    return simaVersion;
  }

}
