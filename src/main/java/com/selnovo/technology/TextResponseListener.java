package com.selnovo.technology;

public final class TextResponseListener implements r1.p_2.b_2 {
    public final MainActivity activity;

    public TextResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(Object response) {
        // The response text is shown exactly as received, with no parsing or trimming.
        String x = (String) response;
        activity.balanceTextView.setText(x);
    }
}
