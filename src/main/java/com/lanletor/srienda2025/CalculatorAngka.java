/*
 * Averages numbers typed by the user: onCreate binds the input, the result text and the button,
 * and each press runs calculateAverage, which either writes the mean or shows a toast and stops.
 */
package com.lanletor.srienda2025;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;

// Kelas CalculatorAngka, menghitung rata-rata dari angka yang dimasukkan
public class CalculatorAngka extends AppCompatActivity {
    // Deklarasi elemen
    public EditText numbersInput;
    public TextView resultText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);

        numbersInput = findViewById(R.id.inputAngka);
        resultText = findViewById(R.id.txtHasil);

        Button calculateButton = findViewById(R.id.btnHitung);
        calculateButton.setOnClickListener(v -> calculateAverage());
    }

    // Angka dipisahkan dengan koma atau spasi, misalnya "80, 90 75"
    public final void calculateAverage() {
        String input = numbersInput.getText().toString().trim();
        if (input.isEmpty()) {
            Toast.makeText(this, "Masukkan angka terlebih dahulu", Toast.LENGTH_SHORT).show();
            return;
        }

        double sum = 0;
        int count = 0;
        // Any run of commas and whitespace counts as one separator, so "80, 90 75" gives 80, 90
        // and 75; a leading separator such as ",80" yields an empty first piece, which is skipped.
        for (String part : input.split("[,\\s]+")) {
            if (part.isEmpty()) {
                continue;
            }
            try {
                sum += Double.parseDouble(part);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Angka tidak valid: " + part, Toast.LENGTH_SHORT).show();
                return;
            }
            count++;
        }
        // Reached when the input held only separators, such as ",,"; it also keeps sum / count
        // from dividing by zero.
        if (count == 0) {
            Toast.makeText(this, "Masukkan angka terlebih dahulu", Toast.LENGTH_SHORT).show();
            return;
        }

        // "0.##" keeps at most two decimals and drops trailing zeros, so 245 / 3 shows as 81.67
        // and 170 / 2 as 85.
        resultText.setText("Rata-rata: " + new DecimalFormat("0.##").format(sum / count));
    }
}
