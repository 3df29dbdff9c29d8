package com.selnovo.technology;

public final class HistoryProviderImpl implements HistoryProvider {
    public final f1.h_2 host;
    public final HistoryEntryStore historyEntryStore;

    /**
     * The store is built from the same owner kept in host, so both fields refer to one object.
     */
    public HistoryProviderImpl(f1.h_2 historyOwner) {
        host = historyOwner;
        historyEntryStore = new HistoryEntryStore(historyOwner);
    }

    public static final class HistoryEntryStore extends f1.b_2<HistoryEntry> {
        public HistoryEntryStore(f1.h_2 owner) {
            super(owner);
        }
    }
}
