package com.selnovo.technology;

/**
 * Plain holder of three strings; each stays null until assigned.
 */
public final class HistoryEntry {
    public String note;
    public String subtitle;
    public String title;
}
