/*
 * Holds one row of figures as private fields with plain getters and setters and no logic; unset
 * fields read 0, 0.0 or null. It has the same fields as QyhzItemBean plus 单平均消费.
 */
package com.sydanex.jtyh.net.Entity;

public	class QyfxItemBean {
         /**
          * 低消外, 单平均消费 and 开房 are int, while the other figures are double. An int setter cannot
          * take 45.6, and an (int) cast stores 45.
          */
         private int 低消外 ;
         private int 单平均消费 ;
         private String 区域 ;
         private double 实收 ;
         private int 开房 ;
         private double 房费 ;
         private double 折扣 ;
         private double 消费 ;
         private double 赠送 ;
    
    	 public double get赠送() {
			return 赠送;
		}
		public void set赠送(double 赠送) {
			this.赠送 = 赠送;
		}
		public double get实收() {
			return 实收;
		}
		public void set实收(double 实收) {
			this.实收 = 实收;
		}
		public int get开房() {
			return 开房;
		}
		public void set开房(int 开房) {
			this.开房 = 开房;
		}
		public double get房费() {
			return 房费;
		}
		public void set房费(double 房费) {
			this.房费 = 房费;
		}
		public double get折扣() {
			return 折扣;
		}
		public void set折扣(double 折扣) {
			this.折扣 = 折扣;
		}
   	 public int get低消外() {
 			return 低消外;
 		}
 		public void set低消外(int 低消外) {
 			this.低消外 = 低消外;
 		}
 		
 		public int get单平均消费() {
 			return 单平均消费;
 		}
 		public void set单平均消费(int 单平均消费) {
 			this.单平均消费 = 单平均消费;
 		}
 		
 		public double get消费() {
 			return 消费;
 		}
 		public void set消费(double 消费) {
 			this.消费 = 消费;
 		}
 		
 		
          
          public String get区域() {
			return 区域;
		}
		public void set区域(String 区域) {
			this.区域 = 区域;
		}
 	}
