package no.dranorix.ocean.cosim;

import no.marintek.sima.Named;

/**
 * A representation of the model object '<em><b>Unit Definition</b></em>'.
 */
public interface UnitDefinition extends Named {
	/**
	 * Getter for the kg.
	 * @return the kg
	 */
	int getKg();

	/**
	 * Setter for the kg.
	 * @param kg the kg to set
	 */
	void setKg(int kg);

	/**
	 * Getter for the m.
	 * @return the m
	 */
	int getM();

	/**
	 * Setter for the m.
	 * @param m the m to set
	 */
	void setM(int m);

	/**
	 * Getter for the s.
	 * @return the s
	 */
	int getS();

	/**
	 * Setter for the s.
	 * @param s the s to set
	 */
	void setS(int s);

	/**
	 * Getter for the a.
	 * @return the a
	 */
	int getA();

	/**
	 * Setter for the a.
	 * @param a the a to set
	 */
	void setA(int a);

	/**
	 * Getter for the k.
	 * @return the k
	 */
	int getK();

	/**
	 * Setter for the k.
	 * @param k the k to set
	 */
	void setK(int k);

	/**
	 * Getter for the mol.
	 * @return the mol
	 */
	int getMol();

	/**
	 * Setter for the mol.
	 * @param mol the mol to set
	 */
	void setMol(int mol);

	/**
	 * Getter for the cd.
	 * @return the cd
	 */
	int getCd();

	/**
	 * Setter for the cd.
	 * @param cd the cd to set
	 */
	void setCd(int cd);

	/**
	 * Getter for the rad.
	 * @return the rad
	 */
	int getRad();

	/**
	 * Setter for the rad.
	 * @param rad the rad to set
	 */
	void setRad(int rad);

	/**
	 * Getter for the factor.
	 * @return the factor
	 */
	double getFactor();

	/**
	 * Setter for the factor.
	 * @param factor the factor to set
	 */
	void setFactor(double factor);

	/**
	 * Getter for the offset.
	 * @return the offset
	 */
	double getOffset();

	/**
	 * Setter for the offset.
	 * @param offset the offset to set
	 */
	void setOffset(double offset);

}
