/*
 * Shows a bottom-sheet dialog with a vertical list of passengers for one location. The secondary
 * constructor packs the location, an optional selected passenger and the passenger list into the
 * fragment's arguments, and initView reads them back when the view is created and passes them to
 * AdapterPassengerList. A shared Handler then runs two delayed blocks, which expand the sheet when
 * the list overflows and scroll to the selected passenger. onDestroyView cancels any blocks still
 * pending.
 */
package com.zenberel.driver.Fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenberel.driver.Adapter.AdapterMultiStops
import com.zenberel.driver.Adapter.AdapterPassengerList
import com.zenberel.driver.Model.LocationJson
import com.zenberel.driver.R
import com.zenberel.driver.databinding.LayoutPassengerListBinding

class FragmentPassengerSheet() : BottomSheetDialogFragment() {

    // The sheet's data goes in its arguments, which the system keeps when it builds the sheet
    // again with the empty constructor (after a rotation or a restore).
    constructor(
        passengerLocation: LocationJson,
        selectedPassenger: AdapterMultiStops.ModelPassenger?,
        passengerList: List<AdapterMultiStops.ModelPassenger>
    ) : this() {
        arguments = Bundle().apply {
            putSerializable("passengerLocation", passengerLocation)
            putSerializable("selectedPassenger", selectedPassenger)
            // Copied into an ArrayList because putSerializable needs a Serializable value, and the
            // List interface is not one.
            putSerializable("passengerList", ArrayList(passengerList))
        }
    }

    companion object {
        const val TAG = "PASSENGERLISTSHEET"
    }

    lateinit var binding: LayoutPassengerListBinding

    /**
     * Bound to the looper of the thread that builds the fragment. Both delayed posts go through
     * it, so onDestroyView can cancel them with one call.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which happens after onCreate, or the theme is not
        // applied to the sheet window.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutPassengerListBinding.inflate(inflater, container, false)
        val view = binding.root
        // Runs after binding is assigned, because initView reads and configures views through it.
        initView()
        return view
    }

    private fun initView() {
        val passengerLocation = requireArguments().getSerializable("passengerLocation") as LocationJson
        // The cast is nullable because the constructor may have stored null here.
        val selectedPassenger = requireArguments().getSerializable("selectedPassenger") as AdapterMultiStops.ModelPassenger?
        val passengerList = requireArguments().getSerializable("passengerList") as List<AdapterMultiStops.ModelPassenger>
        binding.rvPassengerList.layoutManager =
            LinearLayoutManager(binding.rvPassengerList.context, RecyclerView.VERTICAL, false)
        binding.rvPassengerList.setHasFixedSize(true)
        binding.rvPassengerList.isNestedScrollingEnabled = true
        binding.rvPassengerList.adapter = AdapterPassengerList(
            binding.rvPassengerList.context,
            passengerLocation,
            passengerList,
            selectedPassenger
        )
        // After layout: expand the sheet if the list overflows, then scroll to the selected passenger
        handler.postDelayed({
            // Direction 1 checks downward, so this is true only when some rows lie below the
            // visible area.
            if (binding.rvPassengerList.canScrollVertically(1)) {
                // The safe cast gives null if there is no dialog or it is another type, and the
                // sheet then stays in its current state.
                val bottomSheet: BottomSheetDialog? = dialog as? BottomSheetDialog
                bottomSheet?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            if (selectedPassenger != null) {
                if(binding.rvPassengerList.adapter != null){
                    handler.postDelayed({
                        binding.rvPassengerList.smoothScrollToPosition(
                            passengerList.indexOfFirst {
                                it.passenger.passengerName == selectedPassenger.passenger.passengerName
                            }
                        )
                    },300)
                }
            }
        },300)

        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // A null token removes every pending block, so none of them touches binding after the view
        // is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }


}
