package com.selnovo.technology;

import com.selnovo.technology.ui.search.SearchFragment;

public final class LiveEventObserver implements androidx.lifecycle.v_2 {
    public final int classId;
    public final t8.l_2 function;

    public LiveEventObserver(int classId, t8.l_2 function) {
        this.classId = classId;
        this.function = function;
    }

    @Override // androidx.lifecycle.v_2
    public final void a(Object value) {
        switch (this.classId) {
            case 0:
                t8.l_2 handler = this.function;
                u8.f_2.f(handler, "$tmp0");
                handler.b(value);
                break;
            default:
                t8.l_2 otherHandler = this.function;
                int stability = SearchFragment.stability;
                u8.f_2.f(otherHandler, "$tmp0");
                otherHandler.b(value);
                break;
        }
    }
}
