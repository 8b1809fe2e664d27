// Stand-in for Realm Java's io.realm.RealmResults: the live answer to a query. Its size and elements follow the
// store, so a deleted object leaves it; iteration runs over a snapshot.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class RealmResults<E> extends AbstractList<E> {

    private final List<Object> rows;
    private final Predicate<Object> filter;

    RealmResults(List<Object> rows, Predicate<Object> filter) {
        this.rows = rows;
        this.filter = filter;
    }

    @SuppressWarnings("unchecked")
    private List<E> now() {
        List<E> out = new ArrayList<>();
        synchronized (rows) {
            for (Object row : rows) if (filter.test(row)) out.add((E) row);
        }
        return out;
    }

    @Override
    public E get(int location) {
        return now().get(location);
    }

    @Override
    public int size() {
        return now().size();
    }

    @Override
    public Iterator<E> iterator() {
        return now().iterator();
    }
}
