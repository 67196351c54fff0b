/*
 * Shows a quiz summary from three string extras, noQue, noCorrect and noIncorrect. The question
 * count shown is noQue minus one, and each percentage is its count times 100 divided by that
 * figure, in integer math.
 */
package com.dratabex.electronicsandcommunication.ui.test

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.dratabex.electronicsandcommunication.R

class FinalResult : AppCompatActivity() {
    
    lateinit var tvNoOfQue: TextView
    lateinit var tvNoOfTrue: TextView
    lateinit var tvNoOfFalse: TextView
    lateinit var tvNoOfTruePer: TextView
    lateinit var tvNoOfFalsePer: TextView
    var truePercent = 0
    var falsePercent = 0
    
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.layout_final_result)
        tvNoOfQue = findViewById(R.id.tv_final_noOfQue)
        tvNoOfTrue = findViewById(R.id.tv_Final_True_Ans)
        tvNoOfFalse = findViewById(R.id.tv_Final_False_Ans)
        tvNoOfTruePer = findViewById(R.id.tv_Final_True_Percent)
        tvNoOfFalsePer = findViewById(R.id.tv_Final_False_Percent)
        val extras = intent.extras
        val noQue = extras!!.getString("noQue")
        val noCorrect = extras.getString("noCorrect")
        val noIncorrect = extras.getString("noIncorrect")
        // Divisor for both percentages: noQue "11" with noCorrect "7" gives 10 questions and
        // 7*100/10 = 70.
        val parseInt = Integer.parseInt(noQue) - 1
        // A count of exactly "0" skips the parse and the division, so that percent keeps its start
        // value of 0.
        if (noCorrect != "0") {
            truePercent = Integer.parseInt(noCorrect) * 100 / parseInt
        }
        if (noIncorrect != "0") {
            falsePercent = Integer.parseInt(noIncorrect) * 100 / parseInt
        }
        tvNoOfQue.text = parseInt.toString()
        tvNoOfTrue.text = noCorrect
        tvNoOfFalse.text = noIncorrect
        // "%%" is a literal percent sign, so 70 shows as "70%".
        tvNoOfTruePer.text = String.format("%s%%", truePercent.toString())
        tvNoOfFalsePer.text = String.format("%s%%", falsePercent.toString())
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every selected item, not only the home arrow, goes back before the default handling
        // runs.
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
