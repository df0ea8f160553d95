/*
 * Exercises the car step of ActivityRemainingSteps against a local backend and an S3 stub: adding
 * a car from the backend's make, model, type, year and colour lists, editing it, and two refusals.
 * fillCar opens the step, picks each list's row by position through DocumentsHost, types the plate
 * and picks a registration date a year back. The tests then compare what the form shows with what
 * the backend's State.Driver records. Backend and stub are started before each test and stopped
 * after it.
 */
package com.zenberel.driver.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenberel.driver.Activity.ActivityRemainingSteps;
import com.zenberel.driver.DocumentsHost;
import com.zenberel.driver.R;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.Backend;
import backend.State;
import host.ShadowCognitoCachingCredentialsProvider;
import s3.S3Stub;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCognitoCachingCredentialsProvider.class)
public class FragmentSetVehicleUnitTest {

    private Backend backend;
    private S3Stub s3;
    private State.Driver driver;
    private ActivityRemainingSteps steps;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        s3 = DocumentsHost.startS3();
        driver = DocumentsHost.signedUp(backend);
        steps = Robolectric.buildActivity(ActivityRemainingSteps.class).setup().get();
        DocumentsHost.settle();
    }

    @After
    public void stop() {
        backend.stop();
        s3.stop();
    }

    /**
     * Reads the shown text of any TextView-based field, EditText included, so form values can be
     * compared as plain strings.
     */
    private String text(int id) {
        return ((TextView) steps.findViewById(id)).getText().toString();
    }

    /** The checklist's car step with every field chosen from the backend's lists, and the plate typed. */
    private void fillCar(String plate) throws Exception {
        // The step's row must be tapped and settled before its fields exist to be clicked.
        steps.findViewById(R.id.ReleAddCar).performClick();
        DocumentsHost.settle();
        steps.findViewById(R.id.TextCarMake).performClick();
        DocumentsHost.pickRow(2);
        steps.findViewById(R.id.TextCarModel).performClick();
        DocumentsHost.pickRow(1);
        steps.findViewById(R.id.TextCarType).performClick();
        DocumentsHost.pickRow(1);
        steps.findViewById(R.id.TextCarYear).performClick();
        DocumentsHost.pickRow(1);
        steps.findViewById(R.id.TextCarColor).performClick();
        DocumentsHost.pickRow(0);
        ((EditText) steps.findViewById(R.id.ed_licence_plate)).setText(plate);
        steps.findViewById(R.id.ed_date_of_registration).performClick();
        // The registration date is one year back; the form derives from it an expiry that the test
        // expects two years after today.
        DocumentsHost.pickDate(LocalDate.now().minusYears(1));
    }

    @Test
    public void addsACarFromTheBackendsListsThenEditsIt() throws Exception {
        // The plate is typed in lower case so that its upper-casing can be checked below.
        fillCar("ka01ab1234");
        assertEquals("Toyota", text(R.id.TextCarMake));
        assertEquals("Innova Crysta", text(R.id.TextCarModel));
        assertEquals("Sedan", text(R.id.TextCarType));
        // Seating capacity is never picked in fillCar, yet the field must show 4 and the car must
        // be stored with 4 seats.
        assertEquals("4", text(R.id.ed_seating_capacity));
        assertEquals(LocalDate.now().plusYears(2).toString(), text(R.id.ed_date_of_expire));
        // Year and colour are read from the screen rather than fixed, so the check holds for
        // whatever rows sit at those positions.
        String year = text(R.id.TextCarYear), colour = text(R.id.TextCarColor);
        steps.findViewById(R.id.btn_add).performClick();
        assertTrue(TestHost.waitFor(() -> ((CheckBox) steps.findViewById(R.id.CBAddCar)).isChecked()));

        State.Car car = driver.cars.get(0);
        // "ka01ab1234" as typed is stored as "KA01AB1234".
        assertEquals("KA01AB1234", car.plate);
        // These are the backend's ids for the rows that fillCar picked by position.
        assertEquals("3", car.brandId);
        assertEquals("8", car.modelId);
        assertEquals("2", car.typeId);
        assertEquals(4, car.seats);
        assertEquals(year, car.year);
        assertEquals(colour, car.colour);
        assertEquals(LocalDate.now().minusYears(1).toString(), car.registrationDate);
        // The new car also becomes the driver's current car.
        assertEquals(car.id, driver.currentCarId);
        // The summary row is make, model and type, then the colour in brackets, two spaces, the
        // plate in brackets and a trailing space.
        assertEquals("Toyota Innova Crysta Sedan (" + colour + ")  (KA01AB1234) ", text(R.id.textAddCar));

        // The same step edits the car now: another colour.
        steps.findViewById(R.id.ReleAddCar).performClick();
        DocumentsHost.settle();
        // Once a car exists, reopening the step turns the add button into Edit.
        assertEquals(steps.getString(R.string.Edit), text(R.id.btn_add));
        steps.findViewById(R.id.TextCarColor).performClick();
        DocumentsHost.pickRow(1);
        String newColour = text(R.id.TextCarColor);
        steps.findViewById(R.id.btn_add).performClick();
        // The new colour reaches the same State.Car object, and the count of 1 below shows the
        // edit added no second car.
        assertTrue(TestHost.waitFor(() -> newColour.equals(car.colour)));
        assertEquals(1, driver.cars.size());
    }

    @Test
    public void refusalsShowTheCodesMessages() throws Exception {
        // A plate of blanks passes the button's check but not the form's.
        fillCar("   ");
        // Three blanks get past the button but fail the form, so the error sits on the plate
        // field.
        steps.findViewById(R.id.btn_add).performClick();
        assertEquals(steps.getString(R.string.FragmentVehicleUnitErrorLicence),
                String.valueOf(((EditText) steps.findViewById(R.id.ed_licence_plate)).getError()));

        // A plate another driver's car has: the backend refuses it.
        backend.state().addCar(backend.state().addDriver("91 9000000001", "Ravi", "ravi@example.com")).plate = "KA01AB1234";
        ((EditText) steps.findViewById(R.id.ed_licence_plate)).setText("KA01AB1234");
        // The plate now equals another driver's car. The backend's refusal shows as a toast, and
        // no car is added for this driver.
        steps.findViewById(R.id.btn_add).performClick();
        assertTrue(TestHost.waitFor(() -> steps.getString(R.string.addCarError1).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(driver.cars.isEmpty());
    }
}
