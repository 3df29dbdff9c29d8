package com.selnovo.technology;

import java.util.HashMap;

public final class UddoktapayCallback implements h7.d_2.a_2 {
    public final UddoktapayMain main;

    public UddoktapayCallback(UddoktapayMain main) {
        this.main = main;
    }

    @Override
    public final void a(String status, HashMap map) {
        UddoktapayMain uddoktapayMain = this.main;
        int i = UddoktapayMain.initialCode;
        uddoktapayMain.getClass();
        this.main.getClass();
        this.main.getClass();
        this.main.getClass();
        this.main.getClass();
        this.main.getClass();
        this.main.getClass();
        this.main.getClass();
        this.main.getClass();
        this.main.getClass();
        this.main.runOnUiThread(new PaymentResultTask(this, map, status));
    }
}
