// Stand-in for Realm's OrderedRealmCollection: what results and lists are handed to the adapters as.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
}
