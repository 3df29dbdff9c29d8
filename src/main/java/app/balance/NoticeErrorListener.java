package app.balance;

import android.widget.Toast;

import com.selnovo.technology.data.NoticeAcData;

public final class NoticeErrorListener implements r1.p_2.a_2 {
    public final NoticeAcData data;

    public NoticeErrorListener(NoticeAcData data) {
        this.data = data;
    }

    @Override
    public void b(r1.s_2 error) {
        data.loadingDialog.dismiss();
        Toast.makeText(data, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
