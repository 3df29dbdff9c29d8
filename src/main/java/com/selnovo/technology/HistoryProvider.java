package com.selnovo.technology;

/**
 * Marker type with no methods; HistoryProviderImpl implements it.
 */
public interface HistoryProvider {
}
