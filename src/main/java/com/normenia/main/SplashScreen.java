/*
 * Splash activity that waits one second on a background thread and then starts the next screen,
 * chosen from two shared-preference flags. If isTutorialHide is 1 and isLogin is 1 it opens the
 * dashboard; if the tutorial is hidden but isLogin is not 1 it opens FirstActivity; otherwise it
 * opens Tutorial. The nested tests compare the fixed literal "BdpsZirkapur" with other literals,
 * and it matches none of them, so every chain ends in its last else. onPause finishes the
 * activity, so it leaves the back stack once the next screen covers it.
 */
package com.normenia.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.normenia.NewAdmissionScreen.AdmissionAndLoginActivity;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.IStudyActivity;
import com.davinder.bdpszirkapur.R;

public class SplashScreen extends Activity {

    protected void onPause() {
        super.onPause();
        // Finishing here means Back from the next screen does not return to the splash.
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.splash);
            // The one-second wait runs off the UI thread, so the splash layout can be drawn
            // meanwhile.
            Thread timer = new Thread() {
                public void run() {
                    try {
                        sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        Intent OpenStartingPoint;
                        // The getSharedPrefs overload with an int default returns 0 when the key
                        // is missing, so a fresh install takes the outer else branch.
                        if(MyFunctions.getSharedPrefs(SplashScreen.this,"isTutorialHide",0)==1)
                        {
                            if (MyFunctions.getSharedPrefs(SplashScreen.this, "isLogin", 0) == 1) {
                                // Both literals are fixed strings and differ, so this test is
                                // false and the dashboard branch below is taken.
                                if("BdpsZirkapur".equals("SMARTCLASS"))
                                {
                                    OpenStartingPoint= new Intent(SplashScreen.this, IStudyActivity.class);
                                }else {
                                    OpenStartingPoint = new Intent(SplashScreen.this, NewDashboard.class);
                                }
                            } else {
                                // "BdpsZirkapur" equals none of the names tested in this chain, so
                                // FirstActivity is opened.
                                if("BdpsZirkapur".equals("Demo")) {
                                    OpenStartingPoint = new Intent(SplashScreen.this, AdmissionAndLoginActivity.class);
                                }else if("BdpsZirkapur".equals("BudahDalPatiala")) {
                                    OpenStartingPoint = new Intent(SplashScreen.this, AdmissionAndLoginActivity.class);
                                }else if("BdpsZirkapur".equals("VictoriaPublic")) {
                                    OpenStartingPoint = new Intent(SplashScreen.this, AdmissionAndLoginActivity.class);
                                }else if("BdpsZirkapur".equals("Daffodils")) {
                                    OpenStartingPoint = new Intent(SplashScreen.this, AdmissionAndLoginActivity.class);
                                }else if("BdpsZirkapur".equals("Milestone")) {
                                    OpenStartingPoint = new Intent(SplashScreen.this, AdmissionAndLoginActivity.class);
                                }else if("BdpsZirkapur".equals("Kidzee")) {
                                    OpenStartingPoint = new Intent(SplashScreen.this, AdmissionAndLoginActivity.class);
                                }else {
                                    OpenStartingPoint = new Intent(SplashScreen.this, FirstActivity.class);
                                }
                            }
                        }else {
                            // Here too no name matches, so Tutorial is opened.
                            if("BdpsZirkapur".equals("Demo")) {
                                OpenStartingPoint = new Intent(SplashScreen.this, AdmissionAndLoginActivity.class);
                            }else if("BdpsZirkapur".equals("BudahDalPatiala")) {
                                OpenStartingPoint = new Intent(SplashScreen.this, AdmissionAndLoginActivity.class);
                            }else if("BdpsZirkapur".equals("VictoriaPublic")) {
                                OpenStartingPoint = new Intent(SplashScreen.this, AdmissionAndLoginActivity.class);
                            }else if("BdpsZirkapur".equals("Daffodils")) {
                                OpenStartingPoint = new Intent(SplashScreen.this, AdmissionAndLoginActivity.class);
                            }else if("BdpsZirkapur".equals("TEQIDEA")) {
                                OpenStartingPoint = new Intent(SplashScreen.this, FirstActivity.class);
                            }else if("BdpsZirkapur".equals("Milestone")) {
                                OpenStartingPoint = new Intent(SplashScreen.this, AdmissionAndLoginActivity.class);
                            }else if("BdpsZirkapur".equals("Kidzee")) {
                                OpenStartingPoint = new Intent(SplashScreen.this, AdmissionAndLoginActivity.class);
                            }else {
                                OpenStartingPoint = new Intent(SplashScreen.this,Tutorial.class);
                            }

                        }
                        // Started from the timer thread; this splash is finished by onPause, not
                        // by this code.
                        startActivity(OpenStartingPoint);
                    }
                }
            };
            timer.start();
        }catch(OutOfMemoryError e){
            startActivity(new Intent(this,FirstActivity.class));
        }
    }}
