/*
 * Handles clicks on the main menu buttons, with the kind fixed at construction picking the action.
 * Kind 0 asks for logout confirmation; 1 through 7, and every other value, each open a different
 * screen. Screens are started without finishing the menu, so Back returns to it.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.lanletor.srienda2025.CalculatorAngka;
import com.lanletor.srienda2025.MainAct;
import com.lanletor.srienda2025.Masukan;
import com.lanletor.srienda2025.MenuProgram;
import com.lanletor.srienda2025.ScrollingActivity;
import com.lanletor.srienda2025.StudentPlanner;
import com.lanletor.srienda2025.datapribadi;
import com.lanletor.srienda2025.medsos;
import com.lanletor.srienda2025.tampilanWeb;

public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final MenuProgram menu;

    public MenuClickListener(MenuProgram menu, int kind) {
        this.kind = kind;
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        int action = this.kind;
        MenuProgram menu = this.menu;
        switch (action) {
            case 0: {
                // The dialog is built on the menu activity's context and shown at once; nothing is
                // kept, so each click builds a fresh dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(menu);
                AlertController.AlertParams params = builder.P;
                params.mTitle = "Logout";
                params.mMessage = "Yakin ingin keluar dari akun?";
                // The Ya button delegates to DialogClickListener kind 0, which signs out and
                // clears the task; Batal gets no listener, so pressing it only closes the dialog.
                DialogClickListener listener = new DialogClickListener(menu, 0);
                params.mPositiveButtonText = "Ya";
                params.mPositiveButtonListener = listener;
                params.mNegativeButtonText = "Batal";
                builder.create().show();
                break;
            }
            case 1: {
                menu.startActivity(new Intent(menu, datapribadi.class));
                break;
            }
            case 2: {
                menu.startActivity(new Intent(menu, ScrollingActivity.class));
                break;
            }
            case 3: {
                menu.startActivity(new Intent(menu, tampilanWeb.class));
                break;
            }
            case 4: {
                menu.startActivity(new Intent(menu, CalculatorAngka.class));
                break;
            }
            case 5: {
                menu.startActivity(new Intent(menu, medsos.class));
                break;
            }
            case 6: {
                menu.startActivity(new Intent(menu, StudentPlanner.class));
                break;
            }
            case 7: {
                menu.startActivity(new Intent(menu, MainAct.class));
                break;
            }
            // Any kind not listed above, such as 8 or a negative value, opens Masukan.
            default: {
                menu.startActivity(new Intent(menu, Masukan.class));
                break;
            }
        }
    }
}
