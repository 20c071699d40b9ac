/*
 * Checks that visiting a document turns prefixed and slash-led type names into full paths, using
 * the aliases in its _meta_ dependencies, and that the visitor records the version of the
 * dependency with address sima.
 */
package no.dranorix.ocean.dmt.dm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import no.dranorix.ocean.sima.json.Document;

import org.junit.jupiter.api.Test;

class DmtMetaVisitorTest {

	@Test
	void rewritesAliasedTypesWithMetaDependencies() {
		Document doc = new Document(("{'type':'m:Vessel','_meta_':{'type':'core:Meta','dependencies':["
				+ "{'alias':'M','address':'marine/models','version':'1'},{'alias':'s','address':'sima','version':'4.6.0'}]},"
				+ "'attributes':[{'type':'core:BlueprintAttribute','attributeType':'/root/sub/Hull'},"
				+ "{'type':'core:BlueprintAttribute','attributeType':'marmo/containers/Signal'}]}").replace('\'', '"'));
		DmtMetaVisitor visitor = new DmtMetaVisitor();
		doc.visit(visitor);

		// The test expects the prefix m to resolve through the dependency declared as M, and core
		// to map to system/SIMOS.
		assertEquals("marine/models/Vessel", doc.getType());
		assertEquals("system/SIMOS/Meta", doc.getRequiredDocument("_meta_").getType());
		List<Document> attributes = doc.getDocuments("attributes");
		assertEquals("system/SIMOS/BlueprintAttribute", attributes.get(0).getType());
		assertEquals("root/sub/Hull", attributes.get(0).getString("attributeType"));
		assertEquals("sima/signals/Signal", attributes.get(1).getString("attributeType"));
		assertEquals("4.6.0", visitor.getSIMAVersion().get().toString());
	}
}
