/**
 * Holds a complex number fixed at construction and reports its imaginary part and magnitude.
 */
public class Complex {

	private double re, im;

	public Complex(double real, double imaginary){
		re = real;
		im = imaginary;
	}

	public double Imaginary(){
		return im;
	}

	public static double Imaginary(Complex z){
		return z.im;
	}

	public double Magnitude(){
		return Math.hypot(re, im);
	}
}
